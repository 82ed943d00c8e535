/*
 * Gson TypeToken carrying List<HomePageModel.MenuModel>, so Gson can rebuild a JSON array into a
 * typed list of menu entries.
 */
package com.lansatro.pharos.fragment;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.HomePageModel;

import java.util.List;

class MenuModelListTypeToken extends TypeToken<List<HomePageModel.MenuModel>> {
    final MenuFragment fragment;

    MenuModelListTypeToken(MenuFragment fragment) {
        this.fragment = fragment;
    }
}
