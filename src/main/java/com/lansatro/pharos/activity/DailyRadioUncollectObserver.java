/*
 * Handles a successful uncollect request on the daily radio screen by clearing the collected flag
 * wherever the current course appears, then updating the collect button and showing a toast.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

import java.util.List;

class DailyRadioUncollectObserver extends BaseObserver<GlobalBeanModel> {
    final DailyRadioActivity activity;

    DailyRadioUncollectObserver(DailyRadioActivity dailyRadioActivity) {
        activity = dailyRadioActivity;
    }

    @Override
    public void success(GlobalBeanModel t) {
        // Every playlist entry whose id matches the current course is cleared, so the player's
        // copy agrees with the screen's.
        List<CourseModel> playerList = activity.player.getPlaylist();
        for (int i = 0; i < playerList.size(); i++) {
            if (TextUtils.equals(activity.course.id, playerList.get(i).id)) {
                playerList.get(i).iscollect = false;
            }
        }
        activity.course.iscollect = false;
        // Since iscollect was just set to false, the button becomes unselected and its label reads
        // 收藏.
        activity.tv_collection.setSelected(activity.course.iscollect);
        activity.tv_collection.setText(activity.course.iscollect ? "已收藏" : "收藏");
        ToastUtils.show("取消收藏");
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
