/*
 * Shows the sign-in center: the user's avatar and points, a paged list of sign records under a
 * header, and a share button that opens a card dialog for the loaded sign data. onCreate binds
 * views, registers with EventBus, builds the list and shows the points, then requests the task
 * list and the first page of records. Each request runs on an IO thread and delivers on the main
 * thread to an observer built with this activity; delivery stops when the activity is destroyed.
 * onDestroy unregisters from EventBus.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.CardShareDialog;
import com.lansatro.pharos.model.DailySignModel;
import com.lansatro.pharos.model.GetSignListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DailySignActivity extends BaseActivity {

    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_signDay)
    TextView tvSignDay;
    @BindView(R.id.tv_myIntegral)
    TextView tvMyIntegral;
    @BindView(R.id.tv_todayIntegral)
    TextView tvTodayIntegral;
    @BindView(R.id.tv_tomorrow)
    TextView tv_tomorrow;
    @BindView(R.id.tv_firstDay)
    TextView tvFirstDay;
    @BindView(R.id.tv_integralFirst)
    TextView tvIntegralFirst;
    @BindView(R.id.tv_secondDay)
    TextView tvSecondDay;
    @BindView(R.id.tv_integralSecond)
    TextView tvIntegralSecond;
    @BindView(R.id.tv_thirdDay)
    TextView tvThirdDay;
    @BindView(R.id.tv_integralThird)
    TextView tvIntegralThird;
    @BindView(R.id.tv_fourthDay)
    TextView tvFourthDay;
    @BindView(R.id.tv_integralFourth)
    TextView tvIntegralFourth;
    @BindView(R.id.tv_fifthDay)
    TextView tvFifthDay;
    @BindView(R.id.tv_integralFifth)
    TextView tvIntegralFifth;
    @BindView(R.id.tv_sixthDay)
    TextView tvSixthDay;
    @BindView(R.id.tv_integralSixth)
    TextView tvIntegralSixth;
    @BindView(R.id.tv_seventhDay)
    TextView tvSeventhDay;
    @BindView(R.id.tv_integralSeventh)
    TextView tvIntegralSeventh;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.rl_firstDay)
    RelativeLayout rlFirstDay;
    @BindView(R.id.rl_secondDay)
    RelativeLayout rlSecondDay;
    @BindView(R.id.rl_thirdDay)
    RelativeLayout rlThirdDay;
    @BindView(R.id.rl_fourthDay)
    RelativeLayout rlFourthDay;
    @BindView(R.id.rl_fifthDay)
    RelativeLayout rlFifthDay;
    @BindView(R.id.rl_sixthDay)
    RelativeLayout rlSixthDay;
    @BindView(R.id.rl_seventhDay)
    RelativeLayout rlSeventhDay;

    /**
     * Placeholder view with the no-data text and icon, created in initViews.
     */
    View emptyView;
    List<DailySignModel.SignlistBean> signList = new ArrayList<>();
    /**
     * Backing list handed to recordAdapter.
     */
    List<GetSignListModel> signRecords = new ArrayList<>();
    SignRecordAdapter recordAdapter;
    /**
     * Sign data for the share dialog; it stays null until loaded, and the share button does
     * nothing while it is null.
     */
    DailySignModel signModel;
    int autoSignCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_sign);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        adjustStatusBarPlaceholder();
        setTitleText("签到中心");

        initViews();

        // Points are shown as a whole number by cutting at the dot, so a value printed as 12.5
        // becomes "12"; this truncates rather than rounds.
        String gold = UserSession.getInstance().getUserInfo().gold + "";
        if (gold.contains(".")) {
            gold = gold.split("\\.")[0];
        }
        tvMyIntegral.setText(gold + "积分");
        loadTaskList();
        loadSignList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue event) {
        // Code 72 opens the share dialog with the current signModel, the same as tapping share.
        if (event.code == 72) {
            new CardShareDialog(currentActivity, signModel).show();
        }
    }

    private void initViews() {
        emptyView = createEmptyView("暂无数据", R.mipmap.icon_empty);

        ImageLoadUtils.loadImage(iv_avatar, UserSession.getInstance().getUserInfo().photo);

        Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        recordAdapter = new SignRecordAdapter(signRecords);
        // The header is inflated without a parent, titled as the sign record list, with its
        // view_holder spacer hidden; it sits above all record rows.
        View head = LayoutInflater.from(currentActivity).inflate(R.layout.header_course_title, null);
        TextView tv_title = head.findViewById(R.id.tv_title);
        tv_title.setText("签到记录");
        head.findViewById(R.id.view_holder).setVisibility(View.GONE);
        recordAdapter.addHeaderView(head);
        rv_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_detail.setAdapter(recordAdapter);
        // Scrolling to the end advances pageNum by one before fetching, so the request below sends
        // the next page index.
        recordAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadSignList();
        }, rv_detail);
    }

    /**
     * Sends pageNum and pageSize as pageindex and pagesize; pageNum is advanced by the load-more
     * listener before each later call.
     */
    final void loadSignList() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance().getUserCenterService().getSignList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new DailySignObserver(this));
    }

    /**
     * Requests the task list with no parameters; DailySignTaskListObserver handles the result.
     */
    final void loadTaskList() {
        RetrofitManager.getInstance().getUserCenterService().getTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new DailySignTaskListObserver(this));
    }

    /**
     * Posts the sign-in request; DailySignInObserver receives the reply on the main thread, and
     * nothing arrives after DESTROY.
     */
    final void signIn() {
        RetrofitManager.getInstance().getUserCenterService().taskSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new DailySignInObserver(this));
    }

    class SignRecordAdapter extends BaseQuickAdapter<GetSignListModel, BaseViewHolder> {

        public SignRecordAdapter(@Nullable List<GetSignListModel> data) {
            super(R.layout.rv_daily_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetSignListModel item) {
            // Each record row shows the type name, the time with every slash changed to a dash,
            // and the points gained after a plus sign, so a newglod of 5 shows "+5积分".
            helper.setText(R.id.tv_signDay, item.typename)
                    .setText(R.id.tv_time, item.addtime.replace("/", "-"))
                    .setText(R.id.tv_integral, "+" + item.newglod + "积分");
        }
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Ignores taps until signModel has been set.
                if (signModel == null) {
                    return;
                }
                new CardShareDialog(currentActivity, signModel).show();
                break;
        }
    }
}
