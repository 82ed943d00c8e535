package com.lansatro.pharos.fragment;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.CourseModel;

/**
 * Gson type token for a single CourseModel; the fragment reference is kept but never read here.
 */
class CourseListType extends TypeToken<CourseModel> {
    final NewClassListFragment fragment;

    CourseListType(NewClassListFragment fragment) {
        this.fragment = fragment;
    }
}
