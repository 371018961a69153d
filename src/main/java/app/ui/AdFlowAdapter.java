package app.ui;

import app.ads.AdConfigFetcher;

/**
 * The fetch listener that AdsConfigLoadListener hands to AdConfigFetcher; the fetcher casts its
 * listener to this type once the fetch completes.
 */
public class AdFlowAdapter implements AdConfigFetcher.FetchListener {
}
