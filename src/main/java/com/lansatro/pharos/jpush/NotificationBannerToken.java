/*
 * Gson TypeToken subclass capturing BannerModel so that the extras of a tapped notification can be
 * parsed into it.
 */
package com.lansatro.pharos.jpush;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.BannerModel;

class NotificationBannerToken extends TypeToken<BannerModel> {
    final JPushCustomReceiver receiver;

    NotificationBannerToken(JPushCustomReceiver receiver) {
        this.receiver = receiver;
    }
}
