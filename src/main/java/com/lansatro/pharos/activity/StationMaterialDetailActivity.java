/*
 * Shows one material's detail screen: it reads the material id from the launching Intent, sets up
 * a paged comment list and an image banner, and then requests the detail. Like, collect, comment,
 * report and delete actions each send that id to a backend service through RxJava, subscribing on
 * the IO scheduler, observing on the main thread and disposing at DESTROY. Each result is handed
 * to an observer that receives this activity. The like and collect buttons choose add or cancel
 * from the islike and iscollect flags of info, so they do nothing until info is non-null.
 * initPopMenu builds the overflow menu and needs info set when type equals visitorType.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.CommentAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.CourseCommentDialog;
import com.lansatro.pharos.dialog.FilterPop;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.model.MomentsInfoModel;
import com.lansatro.pharos.model.PairModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.net.retrofit.service.ApiReportService;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.GlideImageLoader;
import com.lansatro.pharos.utils.UserSession;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材详情
 */
public class StationMaterialDetailActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Banner indicator spacing in pixels, converted from 10dp and 3dp in initBanner.
     */
    int indicatorMargin;
    int indicatorPadding;

    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    /**
     * Backing list handed to commentAdapter in initCommentList, so the adapter renders whatever is
     * put into this list.
     */
    List<CommentModel> comments = new ArrayList<>();
    CommentAdapter commentAdapter;
    /**
     * Material id taken from the "id" extra in onCreate; it is the objectid or id of every request
     * here, and it is null if the Intent had no such extra.
     */
    String id;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_comment_holder)
    TextView tv_comment_holder;
    @BindView(R.id.tv_station_desc)
    TextView tv_station_desc;
    @BindView(R.id.tv_station_name)
    TextView tv_station_name;
    @BindView(R.id.tv_station_name_2)
    TextView tv_station_name_2;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    @BindView(R.id.ll_like)
    LinearLayout ll_like;
    @BindView(R.id.iv_top_avatar)
    ImageView iv_top_avatar;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    /**
     * Detail of the material; while it is null, the like, collect and follow clicks return without
     * acting.
     */
    MomentsInfoModel info;
    /**
     * Compared with visitorType (100) in initPopMenu. Any other value, including the default 0,
     * takes the non-owner branch.
     */
    int type;
    /**
     * visitorType selects the report-and-follow menu in initPopMenu.
     */
    int visitorType = 100, ownerType = 101;
    /**
     * Items shown by filterPop; each call of initPopMenu adds one item, either report or delete
     * depending on type.
     */
    List<PairModel> popItems = new ArrayList<>();
    FilterPop filterPop;
    /**
     * Rebuilt on every tap of the comment placeholder, so each tap shows a fresh dialog.
     */
    CourseCommentDialog commentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_material_detail);

        // Read before the init steps because both loadComments and loadInfo put this id into their
        // requests.
        id = getIntent().getStringExtra("id");

        // initCommentList issues the first comment request itself, so comments are requested
        // before the detail; the two responses may arrive in either order.
        initCommentList();
        initBanner();
        loadInfo();
    }

    /**
     * Builds the launch Intent; the "id" key must match the one onCreate reads.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, StationMaterialDetailActivity.class)
                .putExtra("id", id);
    }

    /**
     * One handler for four views, wired in StationMaterialDetailActivity_ViewBinding; it
     * dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_like, R.id.tv_comment_holder, R.id.iv_collection, R.id.tv_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_like:      //点赞
                // The action runs only when requireLogin returns true and info is loaded; islike 0
                // means not yet liked, so a tap adds a like, and any other value cancels it.
                if (UserSession.getInstance().requireLogin() && info != null) {
                    if (info.islike == 0)
                        addLike2();
                    else
                        cancelLike();
                }
                break;
            case R.id.iv_collection:    //收藏
                // Same pattern as the like button: iscollect 0 adds a collect, and any other value
                // cancels it.
                if (UserSession.getInstance().requireLogin() && info != null) {
                    if (info.iscollect == 0)
                        addCollect3();
                    else
                        cancelCollect();
                }
                break;
            case R.id.tv_comment_holder:    //评论
                // The dialog hands the typed text to sendComment, which does the validation.
                commentDialog = new CourseCommentDialog(currentActivity, content -> {
                    sendComment(content);
                });
                commentDialog.show();
                break;
            case R.id.tv_right_text:
                // The guards run in order: no detail, then no login, then an empty stagemanageid;
                // each one ends the click.
                if (info == null) return;
                if (!UserSession.getInstance().requireLogin()) return;
                //关注，取消关注
                if (TextUtils.isEmpty(info.stagemanageid)) return;
                // The callback value decides the label. Any nonzero value means followed, so the
                // text becomes 已关注 and isattention becomes 1. Zero restores 关注 and sets
                // isattention to 0, which keeps info in step with the button that initPopMenu
                // labels.
                UserSession.getInstance().updateAttention(info.stagemanageid, value -> {
                    if (value != 0) {
                        tv_right_text.setText("已关注");
                        info.isattention = 1;
                    } else {
                        tv_right_text.setText("关注");
                        info.isattention = 0;
                    }
                });
                break;
        }
    }

    private void sendComment(String content) {
        // Null or empty text, and text longer than 200 characters, are refused with a toast;
        // exactly 200 characters passes and 201 does not.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("评论内容不能为空");
            return;
        }
        if (content.length() > 200) {
            ToastUtils.show("评论不得超过200字");
            return;
        }
        // typeid 2 and the material id form the comment target; remark carries the text.
        ArrayMap map = new ArrayMap();
        map.put("typeid", 2);
        map.put("objectid", id);
        map.put("remark", content);
        // StationAfterActionObserver handles the response; bindUntilEvent drops the subscription
        // when the activity is destroyed.
        RetrofitManager.getInstance().getCommentApiService().addComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new StationAfterActionObserver(this));
    }

    /**
     * 点赞
     */
    private void addLike2() {
        // Like and unlike both use typeid 2 with objectid, the same pair that comments use.
        ArrayMap map = new ArrayMap();
        map.put("typeid", 2);
        map.put("objectid", id);
        RetrofitManager.getInstance().getApiLikeService().addLike(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new StationMaterialLikeObserver(this));

    }

    /**
     * 加入收藏
     */
    private void addCollect3() {
        // Collect uses typeid 4 rather than the 2 used by likes and comments.
        ArrayMap map = new ArrayMap();
        map.put("typeid", 4);
        map.put("objectid", id);
        RetrofitManager.getInstance().getUserCenterService().addCollect(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new StationCollectObserver(this));
    }

    /**
     * 取消喜欢
     */
    private void cancelLike() {
        ArrayMap map = new ArrayMap();
        map.put("typeid", 2);
        map.put("objectid", id);
        RetrofitManager.getInstance().getApiLikeService().delLikeRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new StationMaterialUnlikeObserver(this));
    }

    /**
     * 取消收藏
     */
    private void cancelCollect() {
        ArrayMap map = new ArrayMap();
        map.put("typeid", 4);
        map.put("objectids", id);
        RetrofitManager.getInstance().getUserCenterService().delCollectRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new StationUncollectObserver(this));
    }

    private void initBanner() {
        //设置banner样式
        banner.a(2);
        //设置指示器位置（当banner模式中有指示器时）
        banner.c(7);
        //设置是否为自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.b(5000);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // Converted with DensityUtils.dp2px, so the values scale with screen density.
        indicatorMargin = DensityUtils.dp2px(currentActivity, 10);
        indicatorPadding = DensityUtils.dp2px(currentActivity, 3);
        // The banner's number indicator is restyled as white text on a rounded black background at
        // text size 10. It is sized 35 by 18 dp and inset 16dp from the right and 10dp from the
        // bottom.
        TextView textView = banner.findViewById(R.id.numIndicator);
        textView.setTextColor(ContextCompat.getColor(currentActivity, R.color.white));
        textView.setBackgroundResource(R.drawable.shape_black_radius_3);
        textView.setTextSize(10);
        // The cast assumes the indicator sits in a RelativeLayout; any other parent would throw
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.rightMargin = DensityUtils.dp2px(currentActivity, 16);
        layoutParams.bottomMargin = DensityUtils.dp2px(currentActivity, 10);
        layoutParams.width = DensityUtils.dp2px(currentActivity, 35);
        layoutParams.height = DensityUtils.dp2px(currentActivity, 18);
        textView.setLayoutParams(layoutParams);
    }

    private void initCommentList() {
        // The adapter shares the comments field, so the list and adapter stay the same data.
        commentAdapter = new CommentAdapter(comments, 3);
        // Load more advances pageNum before calling loadComments, so if pageNum is 1 the next
        // request asks for pageindex 2.
        commentAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadComments();
        }, rv_comment);
        rv_comment.setLayoutManager(new LinearLayoutManager(currentActivity));
        rv_comment.setAdapter(commentAdapter);

        loadComments();
    }

    /**
     * Requests one page of comments for this material using the shared pageNum and pageSize;
     * StationMaterialCommentObserver receives the response.
     */
    final void loadComments() {
        ArrayMap map = new ArrayMap();
        map.put("typeid", 2);
        map.put("objectid", id);
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance().getCommentApiService().getCommentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new StationMaterialCommentObserver(this));
    }

    /**
     * 获取详情
     */
    private void loadInfo() {
        // Fetches the detail by id; StationMaterialDetailObserver, given this activity, handles
        // the reply.
        ArrayMap map = new ArrayMap();
        map.put("id", id);
        RetrofitManager.getInstance().getApiMomentsService().getMomentsInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new StationMaterialDetailObserver(this));
    }

    /**
     * 初始化Pop弹窗
     */
    final void initPopMenu() {
        // Keys "1" and "2" are what the menu callback switches on.
        PairModel pair1 = new PairModel("1", "举报", true);
        PairModel pair2 = new PairModel("2", "删除", true);

        // The callback acts on key, not selectIndex: report sends a request at once, while delete
        // first asks for confirmation.
        filterPop = new FilterPop(currentActivity, popItems, R.color.select_color_1, (selectIndex, key, value) -> {
            switch (key) {
                case "1": {//举报
                    ArrayMap map = new ArrayMap();
                    // Reports use objecttype rather than typeid, with the same value 2 and
                    // objectid.
                    map.put("objecttype", 2);
                    map.put("objectid", id);
                    RetrofitManager.getInstance().createApi(ApiReportService.class).addReport(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                            .subscribe(new StationReportObserver(this));
                }
                break;
                case "2": { //删除素材
                    String wording = "确定删除此素材";
                    // Deletion proceeds only through MomentRemoveDialogListener, which gets this
                    // activity and the id.
                    DialogUtil.showQuitDialog(currentActivity, wording, "取消",
                            "删除", true,
                            new MomentRemoveDialogListener(this, id));
                }
                break;
            }
        });
        // When type equals visitorType, only the report item is added and the right text is restyled
        // as a follow button. Every other type gets only the delete item.
        if (type == visitorType) {
            popItems.add(pair1);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_right_text.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(currentActivity, 40);
            layoutParams.height = DensityUtils.dp2px(currentActivity, 20);
            layoutParams.gravity = Gravity.CENTER;
            tv_right_text.setLayoutParams(layoutParams);
            tv_right_text.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_design));
            tv_right_text.setTextSize(10);
            tv_right_text.setBackgroundResource(R.drawable.shape_design_radius_1);
            // This reads info.isattention, so info must be non-null whenever type equals
            // visitorType.
            setRightText(info.isattention == 0 ? "关注" : "已关注");
        } else {
            popItems.add(pair2);
        }
        // The more icon opens filterPop below the include view, shifted 30dp to the left and
        // aligned right.
        setRightIcon(R.mipmap.icon_station_more, view -> {
                    if (filterPop != null) {
                        filterPop.showAsDropDown(findViewById(R.id.include), 0 - DensityUtils.dp2px(currentActivity, 30), 0, Gravity.RIGHT);
                    }
                }
        );
    }


}
