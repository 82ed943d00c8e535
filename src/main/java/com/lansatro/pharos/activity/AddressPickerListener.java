/*
 * Turns a three-level picker choice into address text and address entries on the owning activity.
 * The picker reports province, city and district indices. Each level's name is looked up in the
 * activity's nested lists and the names are joined with no separator into tv_address_1.
 * stationAddressList is then rebuilt with one name and code entry per level that has data.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.bigkoo.pickerview.d.e_2;
import com.lansatro.pharos.model.StationAddressModel;

/**
 * Handles a three-level picker choice of province, city and district indices.
 */
class AddressPickerListener implements e_2 {

  final StationAppendAddressActivity activity;

  AddressPickerListener(StationAppendAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(int provinceIndex, int cityIndex, int districtIndex, View v) {
    // A level adds its name only when its list has entries, and adds an empty string otherwise.
    // For example, province A, city B and district C give "ABC", while a province whose city and
    // district lists are empty gives just "A".
    String tx = (activity.provinceList.size() > 0 ? activity.provinceList.get(provinceIndex).Name : "") +
        (activity.cityList.size() > 0 && activity.cityList.get(provinceIndex).size() > 0 ? activity.cityList.get(provinceIndex).get(cityIndex).Name : "") +
        (activity.cityList.size() > 0 && activity.districtList.get(provinceIndex).size() > 0 && activity.districtList.get(provinceIndex).get(cityIndex).size() > 0 ?activity.districtList.get(provinceIndex).get(cityIndex).get(districtIndex).Name : "");
    activity.tv_address_1.setText(tx);
    // Cleared first so the list holds only the latest choice: at most three entries, in province,
    // city, district order.
    activity.stationAddressList.clear();
    if (activity.provinceList.size() > 0) {
      activity.stationAddressList.add(new StationAddressModel(activity.provinceList.get(provinceIndex).Name, activity.provinceList.get(provinceIndex).Code));
    }
    if (activity.cityList.size() > 0 && activity.cityList.get(provinceIndex).size() > 0) {
      activity.stationAddressList.add(new StationAddressModel(activity.cityList.get(provinceIndex).get(cityIndex).Name, activity.cityList.get(provinceIndex).get(cityIndex).Code));
    }
    if (activity.cityList.size() > 0 && activity.districtList.get(provinceIndex).size() > 0 && activity.districtList.get(provinceIndex).get(cityIndex).size() > 0) {
      activity.stationAddressList.add(new StationAddressModel(activity.districtList.get(provinceIndex).get(cityIndex).get(districtIndex).Name, activity.districtList.get(provinceIndex).get(cityIndex).get(districtIndex).Code));
    }
  }
}
