/*
 * Splash screen that either goes straight to MainActivity or runs the first-start advert flow. If
 * the application is already initialized, it opens MainActivity and finishes 200 ms later.
 * Otherwise it sizes the advert image, loads the advert list from the base URL callback, and after
 * 3 seconds marks the app initialized. It then either starts a 5-second skip countdown or, if
 * hasLaunched is true, moves on at once. Skip, the countdown's end and that 3-second branch all
 * leave through enterMainOrGuide.
 */
package com.lansatro.pharos.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.utils.ScreenUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class StartUpActivity extends BaseActivity {

    @BindView(R.id.iv_ad)
    ImageView iv_ad;

    @BindView(R.id.iv_start)
    ImageView iv_start;

    @BindView(R.id.fl_ad)
    FrameLayout fl_ad;

    @BindView(R.id.fl_loading)
    FrameLayout fl_loading;

    @BindView(R.id.tv_skip)
    TextView tv_skip;

    @BindView(R.id.ll_logo)
    LinearLayout ll_logo;

    /**
     * Holds the timer started last: the 200 ms finish, the 3-second wait or the per-second
     * countdown. cancelTimer can stop only that one.
     */
    Disposable disposable;

    /**
     * Read when the 3-second timer fires. true skips the countdown.
     */
    boolean hasLaunched;

    boolean adShown = false;

    String advertUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置该Activity全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_start_up);

        adjustStatusBarPlaceholder();
        setStatusBarDarkMode();

        // Translucent navigation needs API 19 or later, so older devices keep their default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // initialized is set only when the 3-second wait ends, so a later start in the same
        // process skips the advert.
        if (MyApplication.getInstance().initialized) {
            navigateTo(currentActivity, MainActivity.class);

            // finish is deferred 200 ms instead of being called at once. With no observeOn, it
            // runs on an io-scheduler thread.
            disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(aLong -> {
                        finish();
                    });
            //已初始化过，直接进入首页
            return;
        }
        //初始化首次加载
        adjustAdHeight();
        // loadAd runs from the getBaseUrl callback, not directly from onCreate.
        Contens.getBaseUrl(() -> loadAd());

        //计时器
        disposable = Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(second -> {
                    // Set before branching, so leaving during the countdown still sends a later
                    // start in this process straight to MainActivity.
                    MyApplication.getInstance().initialized = true;

                    // With hasLaunched false, the 5-second countdown follows the 3-second wait,
                    // about 8 seconds in all. With it true, the screen moves on as soon as the 3
                    // seconds pass.
                    if (!hasLaunched) {
                        startCountdown();
                    } else {
                        enterMainOrGuide();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops any pending timer so its callback can't navigate or finish after destruction.
        cancelTimer();
    }

    private void cancelTimer() {
        // A second call after disposal does nothing, so enterMainOrGuide can call it even when the
        // countdown has already cancelled itself.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    private void loadAd() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 6);
        // bindUntilEvent ends the subscription on DESTROY, so StartUpBannerObserver gets no result
        // after the activity is destroyed.
        RetrofitManager.getInstance().getApiCourseService()
                .getAdvertList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StartUpBannerObserver(StartUpActivity.this));
    }

    private void adjustAdHeight() {
        // 开屏广告栏
        float adjuestSize = 1.51f;
        // For example, a 1080-pixel-wide screen gets a 1630-pixel ad height (1080 × 1.51 = 1630.8,
        // truncated), or 1987 on a long screen (1080 × 1.84 = 1987.2).
        if (ScreenUtils.isLongScreen(currentActivity))
            adjuestSize = 1.84f;

        int bitmapWidth = MyApplication.screenWidth;    //获取屏幕宽度
        int bitmapHeight = (int) (bitmapWidth * adjuestSize);   //按比例计算广告高度

        // The cast requires iv_ad's parent to be a LinearLayout. Any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_ad.getLayoutParams();
        layoutParams.width = bitmapWidth;
        layoutParams.height = bitmapHeight;
        iv_ad.setLayoutParams(layoutParams);
    }

    /**
     * 广告闪屏
     */
    private void startCountdown() {
        //广告倒计时
        disposable = Observable
                .interval(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(second -> {
                    // This runs on every tick, so the start image is already gone after the first
                    // tick at 1 second.
                    iv_start.setVisibility(View.GONE);
                    // interval emits 0, 1, 2 and so on, so the label reads 5s, 4s, 3s, 2s and 1s
                    // on ticks 0 to 4.
                    tv_skip.setText("跳过  " + (5 - second) + "s");

                    // Tick 4 arrives 5 seconds after the countdown begins, so the label never
                    // shows 0s.
                    if (second >= 4) {
                        cancelTimer();

                        enterMainOrGuide();
                    }
                });
    }

    /**
     * 跳到主页或者显示用户协议框
     */
    final void enterMainOrGuide() {
        // The first way here (skip, an empty ad list, the countdown's end) stops the countdown.
        cancelTimer();
        // A missing key reads as the default true, so a fresh install counts as the first launch.
        boolean isFirstLauncher = (boolean) SpUtils.get("isFirstLauncher_150", true);

        if (isFirstLauncher) {
            Contens.getBaseUrl(() -> {
                // runOnUiThread is used because the dialog is shown from the getBaseUrl callback,
                // whose thread is not assumed to be the main thread.
                runOnUiThread(() -> {
                    String protocolUrl = Contens.getBaseInfo().agreement;
                    // This branch neither finishes the activity nor changes isFirstLauncher_150.
                    DialogUtil.showWebDialog(currentActivity, protocolUrl, "取消", "我已阅读并同意", new StartUpDialogListener(this));
                });
            });
        } else {
            // finish runs even when currentActivity is null and navigation is skipped.
            if (currentActivity != null) {
                navigateTo(currentActivity, MainActivity.class);
            }
            finish();
        }
    }


    @OnClick({R.id.iv_start, R.id.tv_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_start:

                // Taps on the start image are consumed without any action.
                break;

            case R.id.tv_skip:
                enterMainOrGuide();
                break;
        }
    }

}
