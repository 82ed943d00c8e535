/*
 * Captures ArrayList<NewVideoModel> as a Gson TypeToken so a JSON array can be parsed into that
 * list type.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.NewVideoModel;

import java.util.ArrayList;

class NewVideoListTypeToken extends TypeToken<ArrayList<NewVideoModel>> {
    final CenterPlayVideoActivity activity;

    NewVideoListTypeToken(CenterPlayVideoActivity activity) {
        this.activity = activity;
    }
}
