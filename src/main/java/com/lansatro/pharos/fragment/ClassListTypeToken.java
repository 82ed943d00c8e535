/*
 * Gson TypeToken subclass whose generic superclass carries List<ClassListModel>, so Gson can
 * rebuild a JSON array as that typed list.
 */
package com.lansatro.pharos.fragment;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.ClassListModel;

import java.util.List;

class ClassListTypeToken extends TypeToken<List<ClassListModel>> {
    final MenuFragment fragment;

    ClassListTypeToken(MenuFragment fragment) {
        this.fragment = fragment;
    }
}
