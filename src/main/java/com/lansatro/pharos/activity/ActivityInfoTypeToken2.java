/*
 * Captures GetaAtivityInfoModel as a Gson TypeToken, so its full type can be given to Gson when
 * JSON is parsed.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.GetaAtivityInfoModel;

class ActivityInfoTypeToken2 extends TypeToken<GetaAtivityInfoModel> {
    final PayActivitiesActivity activity;

    ActivityInfoTypeToken2(PayActivitiesActivity activity) {
        this.activity = activity;
    }
}
