package com.bumptech.glide.request;

/**
 * Stand-in for Glide's RequestOptions. The app applies an empty one.
 */
public class RequestOptions {
}
