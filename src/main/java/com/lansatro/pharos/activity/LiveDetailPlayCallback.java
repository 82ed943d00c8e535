/*
 * Reacts to player callbacks for the portrait live detail screen. While the stored detail has
 * status 2, the value the refresh observer treats as ended, i starts the fragment's progress
 * updates, and c resets the fragment and sets the player up again on the playback URL. d releases
 * the player and replaces any pending subscription with a poll that refreshes room details.
 */
package com.lansatro.pharos.activity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.lansatro.pharos.fragment.LivePortraitDetailFragment;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class LiveDetailPlayCallback extends GSYSampleCallBack {
    final LiveDetailPortraitActivity activity;

    LiveDetailPlayCallback(LiveDetailPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void i(String url, Object... objects) {
        super.i(url, objects);
        LivePortraitDetailFragment liveDetailFragment = activity.detailFragment;
        // The fragment may be null, but liveDetail is read without a check, so it must be set
        // before playback callbacks arrive.
        if (liveDetailFragment != null
                && activity.liveDetail.status == 2) {
            liveDetailFragment.startProgressUpdates();
        }
    }

    @Override
    public void c(String url, Object... objects) {
        super.c(url, objects);
        LivePortraitDetailFragment liveDetailFragment = activity.detailFragment;
        if (liveDetailFragment != null
                && activity.liveDetail.status == 2) {
            //重新设置回放地址
            liveDetailFragment.onPlaybackReset();
            activity.custom_live_video_player.setUp(activity.liveDetail.playbackurl, true, "");
        }
    }

    @Override
    public void d(String url, Object... objects) {
        //三秒后刷新房间详情
        activity.custom_live_video_player.release();
        // Cancelling first keeps a single poll running; the new one is stored in
        // pendingSubscription so cancelSubscription can stop it later, as the refresh observer
        // does on status 1 or 2.
        activity.cancelSubscription();
        // interval repeats every three seconds until cancelled; the first refresh comes three
        // seconds in and runs on the main thread.
        activity.pendingSubscription = Observable.interval(3L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> activity.refreshRoomDetails());
    }
}
