package com.lansatro.pharos.activity;

import android.view.View;

import com.bigkoo.pickerview.d.e_2;
import com.lansatro.pharos.model.StationAddressModel;

/**
 * Handles a three-level picker choice: i is the province, j the city and k the district.
 */
class AddressPickerListener implements e_2 {

  final StationAppendAddressActivity activity;

  AddressPickerListener(StationAppendAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(int i, int j, int k, View v) {
    // The names are joined with no separator, and a level with an empty list adds nothing.
    String tx = (activity.provinceList.size() > 0 ? activity.provinceList.get(i).Name : "") +
        (activity.cityList.size() > 0 && activity.cityList.get(i).size() > 0 ? activity.cityList.get(i).get(j).Name : "") +
        (activity.cityList.size() > 0 && activity.districtList.get(i).size() > 0 && activity.districtList.get(i).get(j).size() > 0 ?activity.districtList.get(i).get(j).get(k).Name : "");
    activity.tv_address_1.setText(tx);
    // Clearing first leaves the list holding exactly the current choice, in province, city,
    // district order.
    activity.stationAddressList.clear();
    if (activity.provinceList.size() > 0) {
      activity.stationAddressList.add(new StationAddressModel(activity.provinceList.get(i).Name, activity.provinceList.get(i).Code));
    }
    if (activity.cityList.size() > 0 && activity.cityList.get(i).size() > 0) {
      activity.stationAddressList.add(new StationAddressModel(activity.cityList.get(i).get(j).Name, activity.cityList.get(i).get(j).Code));
    }
    if (activity.cityList.size() > 0 && activity.districtList.get(i).size() > 0 && activity.districtList.get(i).get(j).size() > 0) {
      activity.stationAddressList.add(new StationAddressModel(activity.districtList.get(i).get(j).get(k).Name, activity.districtList.get(i).get(j).get(k).Code));
    }
  }
}
