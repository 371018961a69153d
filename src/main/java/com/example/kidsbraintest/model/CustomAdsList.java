/*
 * Wraps a list of CustomAds together with a sort_type string. getCustomAdsList and
 * setCustomAdsList use the list field, which stays null until it is set.
 */
package com.example.kidsbraintest.model;

import java.util.ArrayList;

public class CustomAdsList
{
  public ArrayList<CustomAds> list;
  public String sort_type;
  
  public CustomAdsList() {}
  
  public ArrayList<CustomAds> getCustomAdsList()
  {
    return list;
  }
  
  public String getSort_type()
  {
    return sort_type;
  }
  
  public void setCustomAdsList(ArrayList<CustomAds> list)
  {
    this.list = list;
  }
  
  public void setSort_type(String sort_type)
  {
    this.sort_type = sort_type;
  }
}
