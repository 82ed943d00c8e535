/*
 * Gson TypeToken that captures the generic type List of GetSearchListModel, so Gson can turn a
 * JSON array into that list type.
 */
package com.lansatro.pharos.fragment;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.GetSearchListModel;

import java.util.List;

class StationSearchListTypeToken extends TypeToken<List<GetSearchListModel>> {
    final StationListFragment fragment;

    StationSearchListTypeToken(StationListFragment fragment) {
        this.fragment = fragment;
    }
}
