/*
 * Holds LiveDetailModel as a Gson TypeToken so JSON can be parsed into that exact type.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.LiveDetailModel;

class LiveDetailTypeToken extends TypeToken<LiveDetailModel> {
    final LiveCreateActivity activity;
    LiveDetailTypeToken(LiveCreateActivity activity) {
        this.activity = activity;
    }
}
