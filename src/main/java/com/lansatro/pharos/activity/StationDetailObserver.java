/*
 * Handles the station-detail request. On success it fills the header from the returned StageModel
 * and builds one StationDetailInfoFragment per tab, then sets up the indicator and pager and shows
 * the content. On failure it shows the error layout.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lansatro.pharos.fragment.StationDetailInfoFragment;
import com.lansatro.pharos.model.StageModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ImageLoadUtils;

class StationDetailObserver extends BaseObserver<GlobalBeanModel<StageModel>> {
  final StationDetailActivity activity;

  StationDetailObserver(StationDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * A failure shows the error layout, whose retry shows loading again and asks once more.
   */
  @Override
  public void error(NetException.ResponseException responseException) {
    activity.stateLayout.showError();
    activity.errorRefreshButton.setOnClickListener(view -> {
      activity.stateLayout.showLoading();
      activity.loadStageInfo();
    });
  }


  @Override
  public void success(GlobalBeanModel<StageModel> stageModelGlobalBeanModel) {
    activity.stageModel = stageModelGlobalBeanModel.data;
    ImageLoadUtils.loadImage(activity.iv_avatar, activity.stageModel.userphoto);
    activity.tv_station_name.setText(activity.stageModel.name);
    activity.tv_focus_count.setText(activity.stageModel.focuscount + "关注");
    activity.tv_fans_count.setText(activity.stageModel.fanscount + "粉丝");

    // Only visitors get the follow label. An isattention of 0 shows the unfollowed text, and any
    // other value shows the followed text.
    if (activity.mode == activity.MODE_VISITOR) {
      activity.setRightText(activity.stageModel.isattention == 0 ? "关注" : "已关注");
    }

    // userId is set before the loop because every fragment receives it as stagemanageid.
    activity.userId = activity.stageModel.stagemanageid;

    // Each tab's type is read from tabTypes at the same index, so tabTypes must be at least as
    // long as tabTitles. Fragments are appended to the activity's list rather than replacing
    // earlier entries.
    for (int i = 0; i < activity.tabTitles.length; i++) {
      Fragment fragment = new StationDetailInfoFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("type", activity.tabTypes[i]);
      bundle.putInt("userType", activity.mode);
      bundle.putString("id", activity.stationId);
      bundle.putString("stagemanageid", activity.userId);
      fragment.setArguments(bundle);
      activity.fragments.add(fragment);
    }

    // The pager is built only after the fragment list is filled, and the content view replaces
    // loading as the final step.
    activity.initIndicatorAndPager();
    activity.stateLayout.showContent();

  }


}
