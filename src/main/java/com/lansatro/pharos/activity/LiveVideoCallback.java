/*
 * Player callback for the live detail screen. Every override logs its event, and two of them also
 * drive the activity. d releases the player and polls the room details every three seconds. i
 * pauses other playback, enables orientation handling, hides the background image and starts a
 * once-per-second live-time ticker. Both subscriptions are kept in activity fields.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class LiveVideoCallback extends GSYSampleCallBack {

    final LiveDetailActivity activity;

    LiveVideoCallback(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(String url, Object... objects) {
        super.c(url, objects);
        LogUtils.log("GSYSampleCallBack", "回调： onAutoComplete");
    }

    @Override
    public void d(String url, Object... objects) {
        // Reads objects[0], so this expects the player to pass at least one extra argument.
        LogUtils.log("GSYSampleCallBack", "回调： onPlayError " + url + objects[0]);

        activity.custom_live_video_player.release();
        // Runs before the field is overwritten, because a subscription replaced without cancelling
        // would keep ticking with nothing left to dispose it through.
        activity.cancelAppointmentRefresh();
        activity.appointmentSubscription = Observable.interval(3L ,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // observeOn delivers each tick on the main thread, so the room refresh can
                    // touch views.
                    activity.refreshRoomDetails();
                });
    }

    @Override
    public void e(String url, Object... objects) {
        LogUtils.log("GSYSampleCallBack", "回调： onClickStartError");
    }

    @Override
    public void i(String url, Object... objects) {
        super.i(url, objects);
        PlaybackController.getInstance().pauseIfPlaying();

        activity.orientationUtils.setEnable(true);
        activity.iv_background.setVisibility(View.GONE);
        activity.wasFullscreen = true;

        if (activity.detailFragment != null)
            activity.detailFragment.releaseCountDown();

        if (!activity.isResumed)
            activity.reportPageView();

        // The null check starts the ticker only once: a later i call finds the field set and
        // skips, so replays do not add tickers.
        if (activity.pendingSubscription == null) {
            activity.pendingSubscription = Observable.interval(1L ,TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        activity.updateLiveTime();
                    });
        }

        LogUtils.log("GSYSampleCallBack", "回调： onPrepared");
    }

    @Override
    public void p(String url, Object... objects) {
        super.p(url, objects);
        LogUtils.log("GSYSampleCallBack", "回调： onClickBlank");
    }

    @Override
    public void r(String url, Object... objects) {
        LogUtils.log("GSYSampleCallBack", "回调： onClickStartThumb");
    }

    @Override
    public void s(String url, Object... objects) {
        super.s(url, objects);
        LogUtils.log("GSYSampleCallBack", "回调： onStartPrepared");
    }

    @Override
    public void b(String url, Object... objects) {
        super.b(url, objects);
        LogUtils.log("GSYSampleCallBack", "回调： onClickBlankFullscreen");
    }

}
