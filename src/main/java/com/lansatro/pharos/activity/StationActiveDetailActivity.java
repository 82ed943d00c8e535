/*
 * Shows one activity's detail screen: it reads the activity id from the launching intent, sets up
 * a bottom sheet, a banner and four lists, then requests the activity info and the first page of
 * comments. Every network call runs on an IO thread, delivers on the main thread and hands its
 * response to a separate observer built with this activity. Clicks are dispatched by view id in
 * onClick. The station, follow, collect and action-status branches return early while activityInfo
 * or activityStatus is still null.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.AddLableAdapter;
import com.lansatro.pharos.adapter.CommentAdapter;
import com.lansatro.pharos.adapter.RichTextAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.dialog.CourseCommentDialog;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.model.GetaAtivityInfoModel;
import com.lansatro.pharos.model.RichTextModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.GlideImageLoader;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.DensityUtils;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：活动详情
 */

public class StationActiveDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.design_bottom_sheet)
    CardView design_bottom_sheet;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.ll_commCollectShare)
    LinearLayout ll_commCollectShare;
    @BindView(R.id.rv_buyUser)
    RecyclerView rv_buyUser;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.rv_lable)
    RecyclerView rv_lable;
    @BindView(R.id.rv_rich_text)
    RecyclerView rv_rich_text;
    @BindView(R.id.tv_actionStatus)
    TextView tv_actionStatus;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_buyUser)
    TextView tv_buyUser;
    @BindView(R.id.tv_colector)
    TextView tv_colector;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_editAgain)
    TextView tv_editAgain;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_station_desc)
    TextView tv_station_desc;
    @BindView(R.id.tv_station_name)
    TextView tv_station_name;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_title_activities)
    TextView tv_title;
    AddLableAdapter labelAdapter;
    BoughtUserAdapter buyUserAdapter;
    RichTextAdapter richTextAdapter;
    CommentAdapter commentAdapter;
    View emptyView;
    CourseCommentDialog commentDialog;
    /**
     * Read from the "id" extra in onCreate, so it is null when the activity is started without
     * that extra; it is the key sent by the info, comment and status requests.
     */
    private String activityId;

    /**
     * Backing lists created at field initialization; richTextList, labelList, buyUserList and
     * commentList are handed to their adapters in initRecyclerViews, so no adapter is built with a
     * null list.
     */
    List<RichTextModel> richTextList = new ArrayList<>();
    List<String> labelList = new ArrayList<>();
    List<GetaAtivityInfoModel.BuylistBean> buyUserList = new ArrayList<>();
    List<CommentModel> commentList = new ArrayList<>();
    List<String> imageList = new ArrayList<>();

    /**
     * Status codes are kept as strings and compared against string literals in onClick; only
     * activityStatus "1" and "3" lead to an action.
     */
    String activityStatus, buyStatus, payStatus;
    /**
     * Last loaded activity details; null until assigned, which is why the station, follow and
     * collect click branches test it before use.
     */
    GetaAtivityInfoModel activityInfo;

    /**
     * Puts the id under the "id" key, the same key onCreate reads back with getStringExtra.
     */
    public static Intent newIntent(Context context, String id){
        return new Intent(context, StationActiveDetailActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_active_detail);
        view_please_holder.setVisibility(View.VISIBLE);
        setTitleText("活动详情");
        adjustStatusBarPlaceholder();
        activityId = getIntent().getStringExtra("id");

        BottomSheetBehavior behavior = BottomSheetBehavior.from(design_bottom_sheet);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // The sheet starts collapsed with a peek height of the screen height minus 182 dp; e.g. a
        // 2000 px screen where 182 dp converts to 546 px gives a peek of 1454 px.
        behavior.setPeekHeight(MyApplication.screenHeight - DensityUtils.dp2px(currentActivity, 182));

        // Empty view with no parent, prepared for the comment list; its image is hidden so only
        // the tip text shows.
        emptyView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_empty, null);
        emptyView.findViewById(R.id.iv_img).setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("暂无评论快抢沙发");

        initRecyclerViews();
        // The two requests are independent and run at the same time, so the comment list may
        // arrive before the activity info.
        loadActivityInfo();
        loadCommentList();
        initBanner();
    }

    /**
     * Sets autoplay and the Glide image loader, then restyles the banner's number indicator: white
     * text, the shape_black_radius_3 background, 10 sp text, and a fixed 35 by 18 dp box placed 16
     * dp from the right and 10 dp from the bottom.
     */
    private void initBanner(){
        banner.a(2);
        banner.c(7);
        banner.isAutoPlay(true);
        banner.b(5000);
        banner.setImageLoader(new GlideImageLoader());

        TextView numIndicator = banner.findViewById(R.id.numIndicator);
        numIndicator.setTextColor(ContextCompat.getColor(currentActivity, R.color.white));
        numIndicator.setBackgroundResource(R.drawable.shape_black_radius_3);
        numIndicator.setTextSize(10);
        // The cast requires the indicator's parent to be a RelativeLayout; any other parent makes
        // it throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) numIndicator.getLayoutParams();
        layoutParams.rightMargin = DensityUtils.dp2px(currentActivity, 16);
        layoutParams.bottomMargin = DensityUtils.dp2px(currentActivity, 10);
        layoutParams.width = DensityUtils.dp2px(currentActivity, 35);
        layoutParams.height = DensityUtils.dp2px(currentActivity, 18);
        numIndicator.setLayoutParams(layoutParams);
    }

    /**
     * The label and buyer lists scroll horizontally, while rich text and comments scroll
     * vertically. A LayoutManager can serve only one RecyclerView, so each list gets its own
     * instance.
     */
    private void initRecyclerViews(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_lable.setLayoutManager(linearLayoutManager);
        labelAdapter = new AddLableAdapter(labelList);
        rv_lable.setAdapter(labelAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(currentActivity);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_buyUser.setLayoutManager(linearLayoutManager1);
        buyUserAdapter = new BoughtUserAdapter(buyUserList);
        rv_buyUser.setAdapter(buyUserAdapter);

        rv_rich_text.setLayoutManager(new LinearLayoutManager(currentActivity));
        richTextAdapter = new RichTextAdapter(currentActivity, richTextList);
        rv_rich_text.setAdapter(richTextAdapter);

        rv_comment.setLayoutManager(new LinearLayoutManager(currentActivity));
        commentAdapter = new CommentAdapter(commentList, 3);
        rv_comment.setAdapter(commentAdapter);
    }

    @OnClick({R.id.iv_avatar, R.id.tv_station_desc, R.id.tv_actionStatus, R.id.tv_station_name,
                    R.id.tv_follow, R.id.tv_comment, R.id.tv_editAgain, R.id.tv_colector, R.id.tv_edit, R.id.tv_address})
    public void onClick(View view) {
        // When isFastClick reports a repeated tap, the click is dropped before any branch runs.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Avatar, name and description all open the station page for activityInfo.stageid. The
            // null check comes before the login check, so a tap before the info loads does
            // nothing.
            case R.id.iv_avatar:
            case R.id.tv_station_name:
            case R.id.tv_station_desc:
                if (activityInfo == null) return;
                if (!UserSession.getInstance().requireLogin()) return;
                startActivity(StationDetailActivity.createIntent(currentActivity, activityInfo.stageid));
                break;
            case R.id.tv_follow:
                if (activityInfo == null) return;
                if (!UserSession.getInstance().requireLogin()) return;
                // The follow toggle is keyed by stagemanageid, not stageid. The callback's status
                // 0 restores the unfollowed text and style, and any other value shows the followed
                // style.
                UserSession.getInstance().updateAttention(activityInfo.stagemanageid, status -> {
                    if (status == 0){
                        tv_follow.setText("关注");
                        tv_follow.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_design));
                        tv_follow.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.shape_design_radius_1));
                    } else {
                        tv_follow.setText("已关注");
                        tv_follow.setTextColor(ContextCompat.getColor(currentActivity, R.color.grey_1));
                        tv_follow.setBackground(ContextCompat.getDrawable(currentActivity, R.drawable.shape_grey_radius_13));
                    }
                });
                break;
            case R.id.tv_comment:
                // A new dialog is built on each tap; the text entered in it is passed to
                // submitComment, which validates it.
                commentDialog = new CourseCommentDialog(currentActivity, content -> {
                    submitComment(content);
                });
                commentDialog.show();
                break;
            case R.id.tv_actionStatus:
                // activityStatus "1" sends status "1". Status "3" with payStatus other than "0"
                // sends status "2". Status "3" with payStatus and buyStatus both "0" buys directly
                // when paytype is "1" and otherwise opens the payment screen. Every other
                // combination does nothing; e.g. "3", "0", "0" with paytype "2" opens
                // PayActivitiesActivity.
                if (activityStatus == null) return;
                switch (activityStatus){
                    case "1":
                        editActivityStatus2("1");
                        break;
                    case "3":
                        // payStatus, buyStatus and activityInfo are read here without null checks,
                        // so all three must be set whenever activityStatus is "3".
                        if (payStatus.equals("0")){
                            if (buyStatus.equals("0")){
                                if (activityInfo.paytype.equals("1")){
                                    buyProduct3();
                                    // Returning here keeps the payment screen from opening once
                                    // the direct purchase request has been sent.
                                    return;
                                }
                                // The whole activityInfo is serialized with Gson under
                                // "activityinfomodel", the same key that the edit branch uses.
                                startActivity(new Intent(currentActivity, PayActivitiesActivity.class)
                                        .putExtra("activityinfomodel", new Gson().toJson(activityInfo)));
                            }
                        } else {
                            editActivityStatus2("2");
                        }
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_editAgain:
                startActivity(new Intent(currentActivity, CreatActivitiesActivity.class)
                        .putExtra("activityinfomodel", new Gson().toJson(activityInfo)));
                break;
            case R.id.tv_colector:
                // Login is checked first. An iscollect of "0" adds a collection and any other
                // value removes it; iscollect itself is not updated in this branch.
                if (!UserSession.getInstance().requireLogin()) return;
                if (activityInfo == null) return;
                if (activityInfo.iscollect.equals("0")){ //0未收藏
                    addCollect2();
                    return;
                }
                cancelCollect();
                break;
            default:
                break;
        }
    }

    /**
     * Collects this activity with typeid 3, using activityInfo.id rather than activityId as the
     * object id; StationActiveCollectObserver receives the response.
     */
    private void addCollect2(){
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("typeid", 3);
        params.put("objectid", activityInfo.id);
        // bindUntilEvent(DESTROY) disposes the call when the activity is destroyed, so its
        // observer does not receive a result after that. Every request below uses the same chain.
        RetrofitManager.getInstance().getUserCenterService()
                .addCollect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StationActiveCollectObserver(this));
    }

    /**
     * Used for activities whose paytype is "1". The request itself carries type 3, paytype "3" and
     * a fixed quantity of "1" for productid activityInfo.id.
     */
    private void buyProduct3(){
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 3);
        params.put("paytype", "3");
        params.put("productid", activityInfo.id);
        params.put("num", "1");
        RetrofitManager.getInstance().getUserCenterService()
                .buyProduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StationActiveEnrollObserver(this));
    }

    //取消收藏
    private void cancelCollect(){
        // Sends the same single id as addCollect2, but under the key objectids instead of
        // objectid.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("typeid", 3);
        params.put("objectids", activityInfo.id);
        RetrofitManager.getInstance().getUserCenterService().delCollectRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StationActiveDetailCollectObserver(this));
    }

    //获取评论列表
    final void loadCommentList(){
        // Requests one page of comments using the inherited pageNum and pageSize, with typeid 1
        // and activityId as objectid, the same pair that submitComment posts to.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("typeid", 1);
        params.put("objectid", activityId);
        params.put("pageindex", pageNum);
        params.put("pagesize", pageSize);
        RetrofitManager.getInstance().getCommentApiService()
                .getCommentList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StationActiveCommentObserver(this));
    }

    /**
     * onClick passes "1" or "2" as the new status for activityId. stageid is sent as an empty
     * string, and StationActiveDetailReloadObserver receives the response.
     */
    public void editActivityStatus2(String type){
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", activityId);
        params.put("status", type);
        params.put("stageid", "");
        RetrofitManager.getInstance().getApiStageService()
                .editActivityStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StationActiveDetailReloadObserver(this));
    }

    //获取活动详情
    final void loadActivityInfo(){
        // Only the id is sent; StationActiveDetailObserver receives the response.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", activityId);
        RetrofitManager.getInstance().getApiStageService()
                .getActivityInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StationActiveDetailObserver(this));
    }

    //提交评论
    private void submitComment(String content){
        // Null or empty text is refused with a toast. Length counts UTF-16 chars, so 200 chars
        // pass and 201 are refused. Nothing is sent in either case.
        if (TextUtils.isEmpty(content)){
            ToastUtils.show("评论内容不能为空");
            return;
        }
        if (content.length() > 200){
            ToastUtils.show("评论不得超过200字");
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("typeid", 1);
        params.put("objectid", activityId);
        params.put("remark", content);
        RetrofitManager.getInstance().getCommentApiService()
                .addComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StationActiveDetailSignUpObserver(this));
    }

    /**
     * A non-static inner class, so each instance holds the enclosing activity. Each row only loads
     * the buyer's userphoto into iv_boughtUser.
     */
    class BoughtUserAdapter extends BaseQuickAdapter<GetaAtivityInfoModel.BuylistBean, BaseViewHolder> {
        public BoughtUserAdapter(@Nullable List<GetaAtivityInfoModel.BuylistBean> data) {
            super(R.layout.item_rv_boughtuser, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetaAtivityInfoModel.BuylistBean item) {
            ImageView iv_boughtUser = helper.getView(R.id.iv_boughtUser);
            ImageLoadUtils.loadImage(iv_boughtUser, item.userphoto);
        }
    }
}
