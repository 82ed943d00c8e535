/*
 * Captures StageModel as a Gson TypeToken so JSON can be parsed into it; it also holds the
 * activity.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.StageModel;

class StationInfoStageTypeToken extends TypeToken<StageModel> {
  final StationInfoActivity activity;

  StationInfoStageTypeToken(StationInfoActivity activity) {
    this.activity = activity;
  }
}
