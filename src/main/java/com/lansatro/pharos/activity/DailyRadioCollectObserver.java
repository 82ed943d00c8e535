/*
 * Applies a successful collect request to DailyRadioActivity. It flags the current course as
 * collected, together with every play-list entry that has the same id. It then switches
 * tv_collection to its selected, collected label and shows a toast. Errors change nothing.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

import java.util.List;

class DailyRadioCollectObserver extends BaseObserver<GlobalBeanModel> {
    final DailyRadioActivity activity;

    DailyRadioCollectObserver(DailyRadioActivity dailyRadioActivity) {
        this.activity = dailyRadioActivity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }

    @Override
    public void success(GlobalBeanModel globalBeanModel) {
        // Mark the same course as collected in the play list too
        List<CourseModel> list = this.activity.player.getPlaylist();
        // Every matching entry is flagged, so duplicates of the course in the play list all
        // change. TextUtils.equals also counts two null ids as equal.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(this.activity.course.id, list.get(i).id)) {
                list.get(i).iscollect = true;
            }
        }
        this.activity.course.iscollect = true;
        this.activity.tv_collection.setSelected(true);
        // iscollect was set to true just above, so this always picks the collected label.
        this.activity.tv_collection.setText(this.activity.course.iscollect ? "已收藏" : "收藏");
        ToastUtils.show("收藏成功");
    }
}
