/*
 * Gson TypeToken that fixes the type LiveDetailModel, for parsing a single live-detail JSON
 * object.
 */
package com.lansatro.pharos.fragment;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.LiveDetailModel;

class LiveDetailTypeToken2 extends TypeToken<LiveDetailModel> {
    final LivingDetailFragment fragment;

    LiveDetailTypeToken2(LivingDetailFragment fragment) {
        this.fragment = fragment;
    }
}
