/*
 * Gson type token for LiveDetailModel that gives the parser its type through getType; the activity
 * is only stored.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.LiveDetailModel;

class LiveDetailToken extends TypeToken<LiveDetailModel> {

    final PayLiveOrderActivity activity;

    LiveDetailToken(PayLiveOrderActivity activity) {
        this.activity = activity;
    }
}
