/*
 * Builds the area list on OfflinActivitiesActivity: a nationwide entry first, then every area the
 * server returned.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.GetallaAtivityAityModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Fills the area list, prefixed with a nationwide entry that has an empty code.
 */
class OfflineActivitiesObserver extends BaseObserver<GlobalListModel<GetallaAtivityAityModel>> {
  final OfflinActivitiesActivity activity;

  OfflineActivitiesObserver(OfflinActivitiesActivity activity) {

    this.activity=activity;
  }

  @Override
  public void success(GlobalListModel<GetallaAtivityAityModel> globalListModel) {

    // With null data nothing is added, not even the nationwide entry; the list is appended to and
    // not cleared here, so a second success would add a second nationwide entry.
    if(globalListModel.data!=null){
      GetallaAtivityAityModel areaModel= new GetallaAtivityAityModel();
      areaModel.name="全国地区";
      areaModel.code="";
      activity.allAreas.add(areaModel);
      activity.allAreas.addAll(globalListModel.data);
    }

  }

  @Override
  public void error(NetException.ResponseException pE) {

  }
}
