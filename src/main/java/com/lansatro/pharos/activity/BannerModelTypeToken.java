/*
 * Gson TypeToken capturing BannerModel as the target type, which also holds a WebPageClient
 * reference.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.BannerModel;

class BannerModelTypeToken extends TypeToken<BannerModel> {
    final WebPageClient host;

    BannerModelTypeToken(WebPageClient webPageClient) {
        host = webPageClient;
    }
}
