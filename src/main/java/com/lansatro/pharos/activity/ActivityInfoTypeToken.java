/*
 * Captures the GetaAtivityInfoModel type for Gson through a TypeToken subclass, keeping the
 * CreatActivitiesActivity it was made for.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.GetaAtivityInfoModel;

class ActivityInfoTypeToken extends TypeToken<GetaAtivityInfoModel> {
  final CreatActivitiesActivity activity;

  ActivityInfoTypeToken(CreatActivitiesActivity activity) {
    super();
    this.activity = activity;
  }
}
