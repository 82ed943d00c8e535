package com.lansatro.pharos.fragment;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.NewVideoModel;

import java.util.List;

/**
 * Gson type token for List<NewVideoModel>, keeping the element type that erasure would drop; the
 * fragment field is unused here.
 */
class NewVideoListType extends TypeToken<List<NewVideoModel>> {
    final PlayVideoFragment fragment;

    NewVideoListType(PlayVideoFragment fragment) {
        this.fragment = fragment;
    }
}
