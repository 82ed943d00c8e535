/*
 * Connects one home page block's subclass tag row to its course reload. Each instance is built for
 * a single block and holds that block's more label, content model, course list and adapter. It
 * hands them, along with the chosen subclass, to the fragment's loadSubclassCourses.
 */
package com.lansatro.pharos.fragment;

import android.widget.TextView;

import com.lansatro.pharos.adapter.NewCourseHorizontalAdapter;
import com.lansatro.pharos.adapter.PageTypeTagAdapter;
import com.lansatro.pharos.model.HomePageModel;
import com.lansatro.pharos.model.NewItemModel;

import java.util.List;

/**
 * A chosen subclass tag of a type 6 block reloads the block's courses for that subclass.
 */
class PageTypeTagListener implements PageTypeTagAdapter.OnSubclassSelectedListener {
    final RecommendFragment fragment;
    final TextView more;
    /**
     * These references are fixed at construction, so a listener always reloads the same block's
     * list and adapter.
     */
    final HomePageModel.ContentModel contentModel;
    final List<NewItemModel> courseList;
    final NewCourseHorizontalAdapter classAdapter;

    PageTypeTagListener(RecommendFragment fragment, TextView more, HomePageModel.ContentModel contentModel,
                        List<NewItemModel> courseList, NewCourseHorizontalAdapter classAdapter) {
        this.fragment = fragment;
        this.more = more;
        this.contentModel = contentModel;
        this.courseList = courseList;
        this.classAdapter = classAdapter;
    }

    @Override
    public void onSubclassSelected(HomePageModel.SubclassModel subclassModel) {
        fragment.loadSubclassCourses(more, contentModel, courseList, classAdapter, subclassModel);
    }
}
