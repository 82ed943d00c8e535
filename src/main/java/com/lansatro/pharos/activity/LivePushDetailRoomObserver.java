/*
 * Fills the live push detail screen from a room-detail response. It shows the content, stores the
 * detail on the activity, binds the text and images, formats the planned start time and refreshes
 * the rich-text list. Status 0 starts a one-second ticker that calls updateCountdown, and status 1
 * relabels the action button. Errors are ignored.
 */
package com.lansatro.pharos.activity;

import com.bumptech.glide.Glide;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.TimeFormatUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class LivePushDetailRoomObserver extends BaseObserver<GlobalBeanModel<LiveDetailModel>> {
    final LivePushDetailActivity activity;

    LivePushDetailRoomObserver(LivePushDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<LiveDetailModel> result) {
        activity.stateLayout.showContent();
        activity.liveDetail = result.data;
        activity.tv_title.setText(activity.liveDetail.title);
        activity.tv_desc.setText(activity.liveDetail.introduction);
        activity.tv_author_name.setText(activity.liveDetail.name);
        activity.tv_author_desc.setText(activity.liveDetail.synopsis);
        ImageLoadUtils.loadImage(activity.iv_avatar, activity.liveDetail.photo);
        Glide.with(activity.currentActivity).load(activity.liveDetail.warmimg).into(activity.iv_img);
        activity.tv_time.setText(
                TimeFormatUtil.formatDate(Long.parseLong(activity.liveDetail.estimatedstarttime) * 1000L, "MM月dd日 HH:mm开播")
        );
        // Called once right away, so the countdown text appears before the first tick.
        activity.updateCountdown();

        // Clearing first means a repeat load replaces the items instead of appending duplicates.
        activity.richTextList.clear();
        activity.richTextList.addAll(result.data.contlist);
        activity.richTextAdapter.notifyDataSetChanged();

        switch (activity.liveDetail.status) {
            case 0:
                // 开播时间倒计时
                activity.countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> activity.updateCountdown());
                break;
            case 1:
                activity.tv_opera.setText("立即开播");
                break;
            default:
                break;
        }
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
