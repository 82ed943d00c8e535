/*
 * Captures OilStationListModel.ResultBean as a Gson TypeToken so JSON can be parsed into that
 * type; it also holds the activity reference.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.OilStationListModel;

class RefuelStationDetailTypeToken extends TypeToken<OilStationListModel.ResultBean> {
  final RefuelStationDetailActivity activity;

  RefuelStationDetailTypeToken(RefuelStationDetailActivity activity) {
    this.activity = activity;
  }
}
