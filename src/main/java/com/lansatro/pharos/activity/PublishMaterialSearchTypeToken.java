/*
 * Captures the generic type List<GetSearchListModel> as a Gson TypeToken, so a JSON array can be
 * read back as that typed list. The activity is only stored.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.GetSearchListModel;

import java.util.List;

class PublishMaterialSearchTypeToken extends TypeToken<List<GetSearchListModel>> {
    final PublishMaterialActivity activity;

    PublishMaterialSearchTypeToken(PublishMaterialActivity activity) {
        this.activity = activity;
    }
}
