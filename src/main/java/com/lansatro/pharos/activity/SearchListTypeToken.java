/*
 * Gson type token describing a single GetSearchListModel for deserialising; it also keeps the
 * PublishMaterialActivity it was given.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.GetSearchListModel;

class SearchListTypeToken extends TypeToken<GetSearchListModel> {
    final PublishMaterialActivity activity;

    SearchListTypeToken(PublishMaterialActivity activity) {
        super();
        this.activity = activity;
    }
}
