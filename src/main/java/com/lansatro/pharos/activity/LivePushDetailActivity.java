/*
 * Shows the details of one scheduled live room and lets its host edit it, cancel it or start
 * pushing. onCreate sets up the loading state and the rich-text list. Each onResume asks the
 * server for the room again and hands the result to LivePushDetailRoomObserver. updateCountdown
 * turns the estimated start time, in epoch seconds, into a countdown on the start button. onClick
 * uses the loaded status to decide whether pushing may begin yet.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.RichTextAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.model.RichTextModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.lansatro.pharos.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LivePushDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.tv_author_name)
    TextView tv_author_name;

    @BindView(R.id.tv_author_desc)
    TextView tv_author_desc;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.tv_opera)
    TextView tv_opera;//立即开播

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.rv_live_detail)
    RecyclerView rv_live_detail;

    /**
     * Room id taken from the launching intent's "id" extra; it is 0 when the extra is absent, and
     * it is sent as "roomid" in each detail request.
     */
    int roomId;
    /**
     * Room detail read by onClick and updateCountdown for its status and estimatedstarttime, so
     * both expect it to be loaded before they run.
     */
    LiveDetailModel liveDetail;
    RichTextAdapter richTextAdapter;
    /**
     * Backing list handed to richTextAdapter by reference, so the adapter shows whatever this list
     * holds.
     */
    List<RichTextModel> richTextList = new ArrayList<>();

    //开播倒计时disposable
    Disposable countdownDisposable;

    /**
     * The extra key "id" must match the one onCreate reads back.
     */
    public static Intent createIntent(Context context, int liveId) {
        return new Intent(context, LivePushDetailActivity.class)
                .putExtra("id", liveId);
    }

    /**
     * 更新开播倒计时
     */
    final void updateCountdown() {
        // estimatedstarttime is a decimal string of epoch seconds, so the clock is divided by 1000
        // before comparing, and parseLong throws if the string is not numeric. A start time equal
        // to the current second still counts as pending.
        if (Long.parseLong(liveDetail.estimatedstarttime) >= System.currentTimeMillis() / 1000) {
            //计算前后两个日期间隔天数、时、分、秒
            String[] dataParts = TimeFormatUtil.remainingDaysParts(Long.parseLong(liveDetail.estimatedstarttime));
            // Built as days followed by hours:minutes:seconds; parts a, b, c and d give "a天b:c:d".
            String text = "开播倒计时：" + dataParts[0] + "天" + dataParts[1] + ":" + dataParts[2] + ":" + dataParts[3];
            tv_opera.setText(text);
        } else {
            // Stops the countdown subscription once the start time has passed; the null check
            // covers the case where no countdown was ever subscribed.
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            tv_opera.setText("立即开播");
            // Setting status 1 makes the next tv_opera tap open the push screen directly, skipping
            // the ten-minute check.
            liveDetail.status = 1;
        }
    }

    /**
     * 拉取直播间详情
     */
    private void requestRoomDetail() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("roomid", roomId);
        // The request runs on the IO scheduler and its result arrives on the main thread. Binding
        // to DESTROY drops any response that comes back after the activity is gone.
        RetrofitManager.getInstance().getApiLiveService().getRoomDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(this.getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LivePushDetailRoomObserver(this));
    }

    @OnClick({R.id.iv_back, R.id.tv_edit_live, R.id.tv_cancel_live, R.id.tv_opera})
    public void onClick(View view) {
        // Ignores a tap that isFastClick reports as too soon after the previous one, so a double
        // tap does not open a screen twice.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit_live:
                // Passes the whole detail as JSON so the edit screen can prefill it; onResume
                // reloads the detail when this screen comes back.
                startActivity(LiveCreateActivity.getStartIntent(currentActivity, new Gson().toJson(liveDetail)));
                break;
            case R.id.tv_cancel_live:
                DialogUtil.showQuitDialog(currentActivity, "您确定要取消直播吗？", "确定", "取消", false, new LiveEndConfirmCallback(this));
                break;
            case R.id.tv_opera:
                // Status 1 opens the push screen and keeps this one open, status 0 applies the
                // early-start limit, and any other status does nothing.
                if (liveDetail.status == 1) {
                    startActivity(LivePushPortraitActivity.getStartIntent(currentActivity, roomId));
                } else if (liveDetail.status == 0) {
                    // Pushing may start at most 600 seconds early. With the start 700 seconds away
                    // the tip is shown; with 300 seconds left the push screen opens and this
                    // screen finishes.
                    if (Long.parseLong(liveDetail.estimatedstarttime) - System.currentTimeMillis() / 1000 > 600) {
                        DialogUtil.showTipDialog(currentActivity, "未到开播时间\n最多可提前10分钟开播", "确定", null);
                        return;
                    }
                    startActivity(LivePushPortraitActivity.getStartIntent(currentActivity, roomId));
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_push_detail);
        roomId = getIntent().getIntExtra("id", 0);
        initStateLayout(R.id.ll_container);

        // The loading view stays until the detail response is handled.
        stateLayout.showLoading();

        richTextAdapter = new RichTextAdapter(currentActivity, richTextList);
        rv_live_detail.setLayoutManager(new LinearLayoutManager(currentActivity));
        rv_live_detail.setAdapter(richTextAdapter);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one after onCreate, so changes made on other
        // screens show up when the user returns.
        super.onResume();
        //刷新直播间详情
        requestRoomDetail();
    }
}
