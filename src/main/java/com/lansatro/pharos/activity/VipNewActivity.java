/*
 * Shows the membership center: the user's avatar, name and VIP status, two selectable membership
 * panels, and three course lists loaded for the chosen section. The section type comes from the
 * launch intent and is held in vipType. Choosing the other panel reloads both course requests and
 * updates the buy button text. Each request runs off the main thread, delivers to its observer on
 * the main thread, and is dropped when the activity is destroyed. Status is read again from the
 * user session on every resume.
 */
package com.lansatro.pharos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.CommonClassAdapter;
import com.lansatro.pharos.adapter.CommonHorizontalClassAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.UserCenterModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipNewActivity extends BaseActivity {


    @BindView(R.id.ll_vip_selected_1)
    LinearLayout ll_vip_selected_1;
    @BindView(R.id.ll_vip_selected_2)
    LinearLayout ll_vip_selected_2;
    @BindView(R.id.tv_buy_vip)
    TextView tv_buy_vip;
    @BindView(R.id.tv_continue_pay)
    TextView tv_continue_pay;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_tag_1)
    ImageView iv_tag_1;
    @BindView(R.id.iv_tag_2)
    ImageView iv_tag_2;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_tip_2)
    TextView tv_tip_2;
    @BindView(R.id.tv_switch)
    TextView tv_switch;

    /**
     * Current section, which decides the type sent with both course requests and the value posted
     * by tv_more.
     */
    private int vipType;

    /**
     * Each list is passed to its adapter in onCreate: userCourses backs recycler_view_1,
     * horizontalCourses backs recycler_view_2, and gridCourses backs recycler_view_3.
     */
    CommonClassAdapter courseAdapter;
    CommonHorizontalClassAdapter horizontalCourseAdapter;
    CommonClassAdapter gridCourseAdapter;
    List<CourseModel> userCourses = new ArrayList<>();
    List<CourseModel> horizontalCourses = new ArrayList<>();
    List<CourseModel> gridCourses = new ArrayList<>();

    @BindView(R.id.recycler_view_1)
    RecyclerView recycler_view_1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recycler_view_2;
    @BindView(R.id.recycler_view_3)
    RecyclerView recycler_view_3;

    /**
     * The type extra becomes vipType in onCreate, which defaults to 1 when the extra is absent.
     */
    public static Intent newIntent(Activity activity, int type) {
        Intent intent = new Intent(activity, VipNewActivity.class).putExtra("type", type);
        return intent;
    }

    /**
     * Sends the type as the only request parameter. The result is handled by VipNewCourseObserver.
     */
    private void loadUserCenterCourses(int type) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", type);
        RetrofitManager.getInstance().getApiCourseService().getUserCenterCourse(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(this.getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new VipNewCourseObserver(this));
    }

    /**
     * Same pipeline as loadUserCenterCourses but for the VIP course list. tv_switch also reruns it
     * with the unchanged type.
     */
    private void loadVipCourses(int type) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", type);
        RetrofitManager.getInstance().getApiCourseService().getVipCourseList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(this.getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new VipCourseListObserver(this));
    }

    /**
     * Reselecting the current section returns early, so no duplicate requests go out. Otherwise
     * both panels are cleared first and only the chosen one is selected again. A type other than 1
     * or 2 still loads but leaves both panels cleared and the text unchanged.
     */
    private void selectVipType(int type) {
        if (vipType == type) {
            return;
        }

        ll_vip_selected_1.setSelected(false);
        ll_vip_selected_2.setSelected(false);
        vipType = type;
        loadVipCourses(vipType);
        loadUserCenterCourses(vipType);

        switch (type) {
            case 1:
                ll_vip_selected_1.setSelected(true);
                tv_buy_vip.setText("立即以365元开通家长学院会员");
                break;
            case 2:
                ll_vip_selected_2.setSelected(true);
                tv_buy_vip.setText("立即以365元开通婚姻家庭会员");
                break;
        }
    }

    /**
     * With both memberships, tv_tip shows the first section's expiry and tv_tip_2 the second's.
     * With only the second, its expiry goes into tv_tip instead. The tags and tv_tip_2 are only
     * ever set here.
     */
    private void refreshVipStatus() {
        UserCenterModel user = UserSession.getInstance().getUserInfo();

        if (!user.isparentchildvip && !user.ismarriagevip) {
            tv_tip.setText("您未开通任何板块的VIP会员");
            tv_continue_pay.setVisibility(View.GONE);
        }
        if (user.isparentchildvip) {
            tv_tip.setText("家长学院到期时间:" + user.parentchildviptime);
            tv_continue_pay.setVisibility(View.VISIBLE);
            iv_tag_1.setSelected(true);
            if (user.ismarriagevip) {
                iv_tag_2.setSelected(true);
                tv_tip_2.setText("婚姻家庭到期时间:" + user.marriageviptime);
            }
        } else {
            if (user.ismarriagevip) {
                iv_tag_2.setSelected(true);
                tv_continue_pay.setVisibility(View.VISIBLE);
                tv_tip.setText("婚姻家庭到期时间:" + user.marriageviptime);
            }
        }
    }

    @OnClick({R.id.ll_vip_selected_1, R.id.ll_vip_selected_2, R.id.tv_more, R.id.tv_buy_vip, R.id.tv_continue_pay, R.id.tv_switch})
    public void onClick(View view) {
        // isFastClick from the base activity drops quick repeat taps before any action runs.
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_more:
                finish();
                // The activity finishes first, then posts tag 19 with 1 for the first section and
                // 2 for any other.
                EventBus.getDefault().post(new TaggedValue(19, vipType == 1 ? 1 : 2));
                break;
            case R.id.tv_buy_vip:
            case R.id.tv_continue_pay:
                // The order type follows which panel is selected, 1 or otherwise 2, not vipType.
                startActivity(PayOrderActivity.newTypeIntent(currentActivity, ll_vip_selected_1.isSelected() ? 1 : 2));
                break;
            case R.id.ll_vip_selected_1:
                selectVipType(1);
                break;
            case R.id.ll_vip_selected_2:
                selectVipType(2);
                break;
            case R.id.tv_switch:
                loadVipCourses(vipType);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vip_new);

        adjustStatusBarPlaceholder();
        setTitleText("会员中心");

        // A missing extra means section 1. Only 2 changes the buy text here, but any value other
        // than 1 selects the second panel.
        vipType = getIntent().getIntExtra("type", 1);

        if (vipType == 2) {
            tv_buy_vip.setText("立即以365元开通婚姻家庭会员");
        }

        refreshVipStatus();

        requireLogin = true;

        if (vipType == 1) {
            ll_vip_selected_1.setSelected(true);
        } else {
            ll_vip_selected_2.setSelected(true);
        }

        ImageLoadUtils.loadImage(iv_avatar, UserSession.getInstance().getPhotoUrl());
        tv_name.setText(UserSession.getInstance().getNickName());

        // Both course lists use CommonClassAdapter, but only the first passes the extra true flag.
        courseAdapter = new CommonClassAdapter(currentActivity, userCourses, true);
        horizontalCourseAdapter = new CommonHorizontalClassAdapter(currentActivity, horizontalCourses);
        gridCourseAdapter = new CommonClassAdapter(currentActivity, gridCourses);

        // recycler_view_1 scrolls horizontally, recycler_view_2 scrolls vertically, and
        // recycler_view_3 is a two-column grid.
        recycler_view_1.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.HORIZONTAL, false));
        recycler_view_2.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view_3.setLayoutManager(new GridLayoutManager(currentActivity, 2));

        recycler_view_1.setAdapter(courseAdapter);
        recycler_view_2.setAdapter(horizontalCourseAdapter);
        recycler_view_3.setAdapter(gridCourseAdapter);

        // The first load calls the loaders directly, because selectVipType would return early for
        // the type already stored.
        loadUserCenterCourses(vipType);

        loadVipCourses(vipType);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read again on resume so the status shown matches the session each time the user comes
        // back.
        refreshVipStatus();
    }

}
