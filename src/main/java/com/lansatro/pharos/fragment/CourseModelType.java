package com.lansatro.pharos.fragment;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.CourseModel;

/**
 * Gson type token for one CourseModel, capturing the type argument through subclassing; the held
 * fragment is not read here.
 */
class CourseModelType extends TypeToken<CourseModel> {
    final NewClassDetailFragment fragment;

    CourseModelType(NewClassDetailFragment fragment) {
        this.fragment = fragment;
    }
}
