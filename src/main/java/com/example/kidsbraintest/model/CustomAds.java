/*
 * Holds one promoted app's listing: name, package, description, rating, download and review
 * counts, background colour, and lists of image, GIF, banner, native and interstitial URLs. Every
 * field is public and has a plain getter and setter. Only two getters derive a value: one parses
 * the rating to a float, and one makes sure the background colour starts with "#".
 */
package com.example.kidsbraintest.model;

import java.util.ArrayList;

public class CustomAds
{
  /**
   * Starts as "3475" rather than null. The constructor never sets it, so only setTotal_reviews or
   * a direct field write can change it.
   */
  public String total_reviews = "3475";
  public String app_rating;
  public String app_type;
  public ArrayList<String> banner_gif_urls;
  public ArrayList<String> banner_urls;
  public String bg_color;
  public String description;
  public ArrayList<String> gif_urls;
  public String id;
  public ArrayList<String> interestitial_urls;
  public String logo_url;
  public String name;
  public ArrayList<String> native_gif_urls;
  public ArrayList<String> native_urls;
  public String pkg;
  public String total_downloads;
  public String trend;
  
  public CustomAds() {}
  
  /**
   * Assigns the eleven given values and stores the list references directly, so later changes to
   * those lists show through. The GIF lists, bg_color and trend stay null, and total_reviews keeps
   * its default.
   */
  public CustomAds(String id, String name, String pkg, String description, String app_type, String logo_url, ArrayList<String> native_urls, ArrayList<String> interestitial_urls, ArrayList<String> banner_urls, String app_rating, String total_downloads)
  {
    this.id = id;
    this.name = name;
    this.pkg = pkg;
    this.description = description;
    this.app_type = app_type;
    this.logo_url = logo_url;
    this.native_urls = native_urls;
    this.interestitial_urls = interestitial_urls;
    this.banner_urls = banner_urls;
    this.app_rating = app_rating;
    this.total_downloads = total_downloads;
  }
  
  public String getApp_rating()
  {
    return app_rating;
  }
  
  /**
   * Returns 5.0 when app_rating is null, empty or only whitespace; otherwise it parses the string.
   * For example, "4.3" gives 4.3f, while a non-numeric value such as "abc" makes Float.parseFloat
   * throw NumberFormatException.
   */
  public float getApp_ratingFloat() {
	    float rating = 5.0F;
	    if ((app_rating != null) && (!app_rating.trim().isEmpty())) {
	      rating = Float.parseFloat(app_rating);
	    }
	    return rating;
	  }

  public String getApp_type()
  {
    return app_type;
  }
  
  public ArrayList<String> getBanner_gif_urls()
  {
    return banner_gif_urls;
  }
  
  public ArrayList<String> getBanner_urls()
  {
    return banner_urls;
  }
  
  /**
   * Adds a leading "#" only when one is missing. "FF0000" becomes "#FF0000", "#FF0000" comes back
   * unchanged, and null or blank values are returned as they are.
   */
  public String getBg_color()
  {
    String str = bg_color;
    if (((str == null || str.trim().isEmpty()) || bg_color.startsWith("#"))) {
    	return bg_color;
    }else{
    	return "#" +bg_color;
    }
  }
  
  public String getDescription()
  {
    return description;
  }
  
  /**
   * Reads the gif_urls field. In the same way, getInterestitial_url and getNative_url return
   * interestitial_urls and native_urls.
   */
  public ArrayList<String> getGif_url()
  {
    return gif_urls;
  }
  
  public String getId()
  {
    return id;
  }
  
  public ArrayList<String> getInterestitial_url()
  {
    return interestitial_urls;
  }
  
  public String getLogo_url()
  {
    return logo_url;
  }
  
  public String getName()
  {
    return name;
  }
  
  public ArrayList<String> getNative_gif_urls()
  {
    return native_gif_urls;
  }
  
  public ArrayList<String> getNative_url()
  {
    return native_urls;
  }
  
  public String getPkg()
  {
    return pkg;
  }
  
  public String getTotal_downloads()
  {
    return total_downloads;
  }
  
  public String getTotal_reviews()
  {
    return total_reviews;
  }
  
  public String getTrend()
  {
    return trend;
  }
  
  public void setApp_rating(String app_rating)
  {
    this.app_rating = app_rating;
  }


  public void setApp_type(String app_type)
  {
    this.app_type = app_type;
  }
  
  public void setBanner_gif_urls(ArrayList<String> banner_gif_urls)
  {
    this.banner_gif_urls = banner_gif_urls;
  }
  
  public void setBanner_urls(ArrayList<String> banner_urls)
  {
    this.banner_urls = banner_urls;
  }
  
  public void setBg_color(String bg_color)
  {
    this.bg_color = bg_color;
  }
  
  public void setDescription(String description)
  {
    this.description = description;
  }
  
  public void setGif_url(ArrayList<String> gif_urls)
  {
    this.gif_urls = gif_urls;
  }

  public void setId(String id)
  {
    this.id = id;
  }
  
  public void setInterestitial_url(ArrayList<String> interestitial_urls)
  {
    this.interestitial_urls = interestitial_urls;
  }
  
  public void setLogo_url(String logo_url)
  {
    this.logo_url = logo_url;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setNative_gif_urls(ArrayList<String> native_gif_urls)
  {
    this.native_gif_urls = native_gif_urls;
  }
  
  public void setNative_url(ArrayList<String> native_urls)
  {
    this.native_urls = native_urls;
  }
  
  public void setPkg(String pkg)
  {
    this.pkg = pkg;
  }
  
  public void setTotal_downloads(String total_downloads)
  {
    this.total_downloads = total_downloads;
  }
  
  public void setTotal_reviews(String total_reviews)
  {
    this.total_reviews = total_reviews;
  }
  
  public void setTrend(String trend)
  {
    this.trend = trend;
  }
}
