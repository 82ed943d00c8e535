/*
 * Captures the LiveDetailModel type for Gson deserialization and holds the LivingChatFragment it
 * was created for.
 */
package com.lansatro.pharos.fragment;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.LiveDetailModel;

class LiveDetailTypeToken extends TypeToken<LiveDetailModel> {

    final LivingChatFragment fragment;

    LiveDetailTypeToken(LivingChatFragment fragment) {
        this.fragment = fragment;
    }
}
