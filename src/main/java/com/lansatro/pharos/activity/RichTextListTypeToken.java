/*
 * Gson type token for List<RichTextModel>, whose getType() lets StationMaterialDetailObserver
 * parse a JSON image list into typed models.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.RichTextModel;

import java.util.List;

class RichTextListTypeToken extends TypeToken<List<RichTextModel>> {
    final StationMaterialDetailObserver observer;

    RichTextListTypeToken(StationMaterialDetailObserver observer) {
        this.observer = observer;
    }
}
