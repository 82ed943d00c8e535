/*
 * Builds one MoreCourseFragment for each top-level class returned by the server. Each fragment
 * receives the requested classId, its class serialized to JSON and, when the class contains
 * classId, the tab position to select inside it. The fragments are appended to the activity's list
 * before initViewPager and initIndicator run, and then the pager jumps to the top-level page that
 * holds classId.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lansatro.pharos.fragment.MoreCourseFragment;
import com.lansatro.pharos.model.SubClassListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

import java.util.List;

class MoreCourseObserver extends BaseObserver<GlobalListModel<SubClassListModel>> {
  MoreCourseObserver(MoreCourseActivity activity, long classId) {
    this.activity = activity;
    this.classId = classId;
  }

  final MoreCourseActivity activity;

  final long classId;

  @Override
  public void success(GlobalListModel<SubClassListModel> model) {
    List<SubClassListModel> data = model.data;
    // Stays 0 when classId matches no class at any level, so the pager opens on the first page and
    // no selected_index is put in any bundle.
    int index = 0;
    for (int i = 0; i < data.size(); i++) {
      SubClassListModel item = data.get(i);
      MoreCourseFragment fragment = new MoreCourseFragment();
      Bundle bundle = new Bundle();
      if (this.classId == item.id) {
        bundle.putInt("selected_index", 0);
        index = i;
      }
      // A match on a second-level child, or on any of that child's own children, selects the
      // child's position. A later match overwrites an earlier one in both the bundle and index.
      for (int childIndex = 0; childIndex < item.childclass.size(); childIndex++) {
        SubClassListModel child = item.childclass.get(childIndex);
        if (this.classId == child.id) {
          bundle.putInt("selected_index", childIndex);
          index = i;
        }
        for (int j = 0; j < child.childclass.size(); j++) {
          if (child.childclass.get(j).id == this.classId) {
            bundle.putInt("selected_index", childIndex);
            index = i;
          }
        }
      }
      bundle.putLong("class_id", this.classId);
      bundle.putString("sub_class", new Gson().toJson(item));
      fragment.setArguments(bundle);
      this.activity.fragments.add(fragment);
    }
    this.activity.initViewPager();
    this.activity.initIndicator(model.data);
    this.activity.view_pager.setCurrentItem(index);
  }

  @Override
  public void error(NetException.ResponseException e) {

  }
}
