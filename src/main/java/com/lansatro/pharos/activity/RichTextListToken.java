/*
 * Gson type token that keeps the List<RichTextModel> element type, which a plain class literal
 * loses to erasure.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.RichTextModel;

import java.util.List;

class RichTextListToken extends TypeToken<List<RichTextModel>> {

    final LiveCreateActivity activity;

    RichTextListToken(LiveCreateActivity activity) {
        this.activity = activity;
    }
}
