/*
 * Stores each position AddressLocator reports in the activity's latitude and longitude fields,
 * where later code reads them.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.AddressLocator;

class CreatActivitiesLocationCallback implements AddressLocator.LocationCallback {
  final CreatActivitiesActivity activity;

  CreatActivitiesLocationCallback(CreatActivitiesActivity activity) {
    this.activity = activity;
  }

  /**
   * Arguments come longitude first, and each is stored in the field of the same name.
   */
  @Override
  public void onLocation(double longitude, double latitude) {
    activity.latitude = latitude;
    activity.longitude = longitude;
  }
}
