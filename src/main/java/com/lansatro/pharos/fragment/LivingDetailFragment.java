/*
 * Shows one live broadcast's details, read from a JSON argument, and handles booking, payment,
 * sharing and a countdown to the start. initView must run before loadData, because loadData fills
 * the rich text list through the adapter that only initView creates. While a broadcast of status 0
 * is shown, a one-second RxJava interval redraws the countdown and, every third tick, asks the
 * hosting LiveDetailActivity to refresh room details. EventBus stays registered from onCreate to
 * onDestroy, so events with code 25 or 81 can switch the screen to the booked state and add a
 * JPush tag for the room.
 */
package com.lansatro.pharos.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.LiveDetailActivity;
import com.lansatro.pharos.activity.PayLiveOrderActivity;
import com.lansatro.pharos.adapter.RichTextAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.dialog.LiveSubscribeDialog;
import com.lansatro.pharos.dialog.ShareDialog;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.model.RichTextModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.SpanText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 直播详情页面
 */
public class LivingDetailFragment extends BaseFragment {
    @BindView(R.id.tv_subscribe)
    TextView tv_subscribe;
    @BindView(R.id.tv_last_day)
    TextView tv_last_day;
    @BindView(R.id.tv_last_hour)
    TextView tv_last_hour;
    @BindView(R.id.tv_last_min)
    TextView tv_last_min;
    @BindView(R.id.tv_last_second)
    TextView tv_last_second;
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
    @BindView(R.id.cl_count_down)
    ConstraintLayout cl_count_down;
    @BindView(R.id.tv_play_time)
    TextView tv_play_time;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.rv_live_detail)
    RecyclerView rv_live_detail;
    /**
     * Handle to the running countdown interval. It is disposed when the start time has passed,
     * when setLiveDetail sees status 1, in releaseCountDown and in onDestroy.
     */
    Disposable countDownDisposable;
    /**
     * Current broadcast model. loadData sets it from the argument JSON, setLiveDetail replaces it,
     * and onEvent changes it in place.
     */
    LiveDetailModel liveDetail;
    /**
     * Backing list for richTextAdapter. loadData clears and refills this same list instead of
     * replacing it, so the adapter keeps reading the current entries.
     */
    List<RichTextModel> richTextList = new ArrayList<>();
    RichTextAdapter richTextAdapter;
    ShareDialog shareDialog;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_live_detail, null);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requires the arguments to carry the model as JSON under "live_detail"; Gson maps it onto
        // LiveDetailModel.
        String data = getArguments().getString("live_detail");
        Type type = new TypeToken<LiveDetailModel>() {}.getType();
        liveDetail = new Gson().fromJson(data, type);
        shareDialog = new ShareDialog(activity, R.style.dialog_style);
        shareDialog.setLiveData(liveDetail);
        tv_subscribe.setText(liveDetail.appointmentstatus ? "已预约" : "开播提醒");
        SpanText.Builder builder = SpanText.create("");
        builder.append("距离 ");
        builder.setForegroundColor(ContextCompat.getColor(activity, R.color.grey_1));
        builder.append(" 直播开始还有");
        builder.setForegroundColor(ContextCompat.getColor(activity, R.color.grey_1));
        builder.into(tv_play_time);
        // The selected state mirrors appointmentstatus, and onClick reads it back through
        // isSelected to choose between booking and cancelling.
        tv_subscribe.setSelected(liveDetail.appointmentstatus);
        tv_title.setText(liveDetail.title);
        tv_desc.setText(liveDetail.introduction);
        tv_author_name.setText(liveDetail.name);
        tv_author_desc.setText(liveDetail.synopsis);
        tv_buy.setText("立即报名 " + liveDetail.money + "元");
        ImageLoadUtils.loadImage(iv_avatar, liveDetail.photo);
        richTextList.clear();
        richTextList.addAll(liveDetail.contlist);
        // richTextAdapter is created only in initView, so reaching this before initView throws a
        // NullPointerException.
        richTextAdapter.notifyDataSetChanged();
        // Types 0 and 1 start the countdown only while status is 0, and type 1 also hides the buy
        // button once booked. Any other type starts no countdown.
        switch (liveDetail.type) {
            case 0:
                if (liveDetail.status == 0) {
                    // Drawing once up front matters because interval emits its first tick only
                    // after one second, so the digits would otherwise appear a second late.
                    updateCountDown();
                    startCountDown();
                }
                break;
            case 1:
                tv_buy.setVisibility(liveDetail.appointmentstatus ? View.GONE : View.VISIBLE);
                if (liveDetail.status == 0) {
                    updateCountDown();
                    startCountDown();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        richTextAdapter = new RichTextAdapter(activity, richTextList);
        rv_live_detail.setLayoutManager(new LinearLayoutManager(activity));
        rv_live_detail.setAdapter(richTextAdapter);
    }

    public void releaseCountDown() {
        // The null check lets this run after unbind has cleared the view fields.
        if (cl_count_down != null) cl_count_down.setVisibility(View.GONE);
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @OnClick({R.id.tv_subscribe, R.id.tv_buy, R.id.tv_invite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_subscribe:
                // Proceeds only when requireLogin returns true. An unselected type 0 books
                // directly, an unselected type 1 opens payment with the model as JSON, and a
                // selected type 0 cancels. A selected type 1 does nothing.
                if (UserSession.getInstance().requireLogin()) {
                    if (!view.isSelected()) {
                        if (liveDetail.type == 0) {
                            subscribeLive(true);
                        } else if (liveDetail.type == 1) {
                            startActivity(PayLiveOrderActivity.newIntent(activity, new Gson().toJson(liveDetail)));
                        }
                    } else {
                        if (liveDetail.type == 0) {
                            subscribeLive(false);
                        }
                    }
                }
                break;
            case R.id.tv_buy:
                if (UserSession.getInstance().requireLogin()) {
                    startActivity(PayLiveOrderActivity.newIntent(activity, new Gson().toJson(liveDetail)));
                }
                break;
            case R.id.tv_invite:
                if (shareDialog != null && !shareDialog.isShowing()) {
                    shareDialog.show();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onEvent receives events only between these
        // two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the interval so its ticks no longer touch views or the activity after destroy.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Subscribe
    public void onEvent(TaggedValue event) {
        // Any other code is ignored.
        if (event.code == 25 || event.code == 81) {
            tv_buy.setVisibility(View.GONE);
            LiveSubscribeDialog dialog = new LiveSubscribeDialog(activity, liveDetail);
            dialog.show();
            liveDetail.appointmentstatus = true;
            tv_subscribe.setSelected(true);
            // appointmentstatus was set to true two lines above, so this always picks the booked
            // label.
            tv_subscribe.setText(liveDetail.appointmentstatus ? "已预约" : "开播提醒");
            // appointmentnum is held as a decimal string, so it is parsed, incremented and turned
            // back into text: "12" becomes "13". A non-numeric value makes parseInt throw
            // NumberFormatException.
            liveDetail.appointmentnum = "" + (Integer.parseInt(liveDetail.appointmentnum) + 1);
            addLiveTag();
        }
    }

    public void setLiveDetail(LiveDetailModel liveDetail) {
        this.liveDetail = liveDetail;
        // Only status 1 stops the countdown and resyncs the subscribe button; any other status
        // just stores the model.
        if (liveDetail.status == 1) {
            if (cl_count_down != null) cl_count_down.setVisibility(View.GONE);
            if (countDownDisposable != null && !countDownDisposable.isDisposed())
                countDownDisposable.dispose();
            // View fields are null after unbind, so the button update is skipped when no view is
            // bound.
            if (tv_subscribe == null) return;
            tv_subscribe.setSelected(liveDetail.appointmentstatus);
            tv_subscribe.setText(liveDetail.appointmentstatus ? "已预约" : "开播提醒");
        }
    }

    private void subscribeLive(boolean isSubscribe) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("roomid", liveDetail.roomid);
        if (isSubscribe) {
            // The shown callers reach here only for type 0 broadcasts, so the type sent is 2.
            // Cancelling sends roomid alone.
            map.put("type", liveDetail.type == 0 ? 2 : 1);
            // The request runs on the io scheduler and reports on the main thread. Its response is
            // dropped once the fragment reaches DESTROY.
            RetrofitManager.getInstance().getApiLiveService().createAppointment(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                    .subscribe(new RechargeObserver(this));
        } else {
            RetrofitManager.getInstance().getApiLiveService().cancelAppointment(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                    .subscribe(new AppointmentObserver(this));
        }
    }

    private void startCountDown() {
        // Emits 0, 1, 2, … one second apart. Ticks 0, 3 and 6 (at 1 s, 4 s and 7 s) also refresh
        // room details, and that cast throws ClassCastException unless the host activity is a
        // LiveDetailActivity.
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    updateCountDown();
                    if (aLong % 3 == 0) {
                        ((LiveDetailActivity) activity).refreshRoomDetails();
                    }
                });
    }

    private void updateCountDown() {
        // estimatedstarttime is a string of epoch seconds compared with the current time in
        // seconds. With a start of 1000, a now of 999 or 1000 shows the countdown, while 1001
        // stops the interval and hides the panel.
        if (Long.parseLong(liveDetail.estimatedstarttime) >= (System.currentTimeMillis() / 1000)) {
            cl_count_down.setVisibility(View.VISIBLE);
            // The four parts are written as day, hour, minute and second. A null result leaves the
            // previous digits on screen.
            String timeParts[] = TimeFormatUtil.remainingDaysParts(Long.parseLong(liveDetail.estimatedstarttime));
            if (timeParts != null) {
                tv_last_day.setText(timeParts[0]);
                tv_last_hour.setText(timeParts[1]);
                tv_last_min.setText(timeParts[2]);
                tv_last_second.setText(timeParts[3]);
            }
        } else {
            if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                countDownDisposable.dispose();
            }
            cl_count_down.setVisibility(View.GONE);
        }
    }

    private void addLiveTag() {
        Set<String> tags = new HashSet<>();
        // The tag is "live" followed by the room id, so room 42 gives "live42". removeLiveTag
        // builds the same string, so it deletes exactly this tag. Both calls pass sequence number
        // 1.
        tags.add("live" + liveDetail.roomid);
        JPushInterface.addTags(MyApplication.appContext, 1, tags);
    }

    final void removeLiveTag() {
        Set<String> tags = new HashSet<>();
        tags.add("live" + liveDetail.roomid);
        JPushInterface.deleteTags(MyApplication.appContext, 1, tags);
    }
}
