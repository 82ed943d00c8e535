/*
 * Captures List<RichTextModel> as a Gson TypeToken so JSON can be parsed into a list of rich-text
 * items.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.RichTextModel;

import java.util.List;

class RichTextListTypeToken2 extends TypeToken<List<RichTextModel>> {
    final RichTextEditActivity activity;

    RichTextListTypeToken2(RichTextEditActivity activity) {
        this.activity = activity;
    }
}
