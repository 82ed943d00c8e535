/*
 * Shows one course as a video player above three pages (details, chapter list, comments) and
 * decides per chapter whether the user may watch it. onCreate reads the course id and an optional
 * chapter id from the intent and requests the course; CourseDetailObserver handles the reply, and
 * the init methods here all expect courseModel to be set. Picking a chapter sets currentIndex and
 * calls playCurrentChild. That method loads the chapter's comments, applies the free, bought and
 * membership rules, and then plays through playWithNetworkCheck and startPlayback or shows a watch
 * tip. The VIP entry's visibility comes from needVipHint and hideVipEntry, which updateVipState,
 * rotation and app bar scrolling all use. On destroy it sends the viewing progress with no
 * lifecycle binding and releases the player.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.CourseCommentDialog;
import com.lansatro.pharos.dialog.ShareDialog;
import com.lansatro.pharos.fragment.NewClassCommentFragment;
import com.lansatro.pharos.fragment.NewClassDetailFragment;
import com.lansatro.pharos.fragment.NewClassListFragment;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.DeviceUtils;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.NetWorkStatus;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.statusbar.StatusBarUtil;
import com.lansatro.pharos.view.float_window.FloatWindowManager;
import com.lansatro.pharos.view.player.CustomVideoPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The app bar offset listener is registered in onCreate; onScrollChange has an empty body.
 */
public class NewClassDetailActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener,
        AppBarLayout.OnOffsetChangedListener {
    // 正在播放的章节索引
    int currentIndex;

    /**
     * Vertical offset from the previous onOffsetChanged call, compared with the new one to tell
     * scroll direction; it is only updated while needVipHint is true.
     */
    int lastScrollOffset;

    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    // 是否需要弹出开通会员的提示
    boolean needVipHint = false;
    // 是否隐藏开通会员的入口
    boolean hideVipEntry = true;

    @BindView(R.id.iv_course_img) ImageView iv_course_img;
    @BindView(R.id.ll_bottom) LinearLayout ll_bottom;
    @BindView(R.id.magic_indicator) MagicIndicator magic_indicator;
    @BindView(R.id.ll_watch_tip) LinearLayout ll_watch_tip;
    @BindView(R.id.ll_continue_play) LinearLayout ll_continue_play;
    @BindView(R.id.ll_open_vip) LinearLayout ll_open_vip;
    @BindView(R.id.ll_course_detail) LinearLayout ll_course_detail;
    @BindView(R.id.tv_continue_time) TextView tv_continue_time;
    @BindView(R.id.tv_watch_buy_tip) TextView tv_watch_buy_tip;
    @BindView(R.id.video_player) CustomVideoPlayer video_player;
    @BindView(R.id.view_pager) ViewPager view_pager;
    @BindView(R.id.view_holder) View view_holder;
    @BindView(R.id.tv_course_title) TextView tv_course_title;
    @BindView(R.id.tv_buy_tip) TextView tv_buy_tip;
    @BindView(R.id.tv_buy_desc) TextView tv_buy_desc;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.tv_desc) TextView tv_desc;
    @BindView(R.id.tv_like) TextView tv_like;
    @BindView(R.id.tv_comment) public TextView tv_comment;
    @BindView(R.id.tv_hits) TextView tv_hits;
    @BindView(R.id.tv_collection) TextView tv_collection;
    @BindView(R.id.tv_buy_course) TextView tv_buy_course;

    @BindView(R.id.tv_count) TextView tv_count;

    // 章节id
    String currentChildId;

    // 课程id
    private String curriculumId;

    /**
     * The chapter that recordCourseView reports; while it is null, closing the screen sends no
     * view record, and reportVideoFinish and reportVideoCount require it to be set.
     */
    CourseModel.ChildCourse currentChildCourse;

    /**
     * Created in initVideoPlayer and null until then, so onBackPressed and onDestroy check it
     * before use.
     */
    OrientationUtils orientationUtils;

    /**
     * One title per page, in the order initViewPager adds the fragments.
     */
    String[] tabTitles = {"详情", "目录", "评论"};

    /**
     * Pages for view_pager, rebuilt from scratch on each initViewPager call.
     */
    List<Fragment> fragments = new ArrayList<>();

    NewClassListFragment listFragment;
    /**
     * Created in initViewPager; playCurrentChild calls loadComments on it, so initViewPager must
     * run before any chapter is played.
     */
    NewClassCommentFragment commentFragment;

    CourseCommentDialog commentDialog;

    /**
     * Saved reading position parsed from courseModel.readduration, set only by the continue-play
     * button.
     */
    int lastReadDuration;

    // 记录课程浏览记录
    private void recordCourseView() {
        // 登录后才记录浏览
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        // Without a loaded course or a chosen chapter there is nothing to attribute the view to.
        if (courseModel == null || currentChildCourse == null) {
            return;
        }
        // 记录当前播放进度
        long currentPosition = video_player.getGSYVideoManager().getCurrentPosition();
        // 秒
        long duration = currentPosition / 1000;

        // The position is sent in whole seconds by integer division, e.g. 125400 ms is sent as
        // 125.
        ArrayMap<String, Object> params = new ArrayMap<>();
        // 课程 (父)
        params.put("curriculumid", courseModel.id);
        // 课程标题 (父)
        params.put("curr_title", courseModel.title);
        // 章节 (子)
        params.put("videoid", currentChildCourse.id);
        // 章节标题 (子)
        params.put("videotitle", currentChildCourse.title);
        // 播放进度
        params.put("duration", duration);
        // 视频播放类型
        params.put("vtype", 0);

        // Sent from onDestroy, after the screen's DESTROY event: a binding to it would drop the request.
        RetrofitManager.getInstance().getApiCourseService().addCourseView(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewClassDetailObserver(this));
    }

    /**
     * Sends the request with no lifecycle binding, ignoring its result and any error.
     * currentChildCourse must be set before calling.
     */
    final void reportVideoFinish() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("vid", currentChildCourse.id);
        RetrofitManager.getInstance().getApiCourseService().addVideoFinish(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, throwable -> { });
    }

    /**
     * Sends the request ignoring its result and any error, the same as reportVideoFinish, adding the device id.
     * currentChildCourse must be set before calling.
     */
    final void reportVideoCount() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("vid", currentChildCourse.id);
        params.put("deviceId", DeviceUtils.getDeviceId());
        RetrofitManager.getInstance().getApiCourseService().addVideoCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, throwable -> { });
    }

    private void updateBuyTip() {
        String coursetype = courseModel.coursetype;
        // A null coursetype returns here and an empty one skips the switch, so in both cases the
        // tip texts and ll_open_vip stay as they were.
        if (coursetype == null) return;
        if (!TextUtils.isEmpty(coursetype)) {
            // Types 1 and 2 share the membership texts, type 3 gets the trial texts, and any other
            // value hides the VIP entry.
            switch (coursetype) {
                case "1":
                    tv_buy_tip.setText("开通课程会员");
                    tv_buy_desc.setText("尊享好课学习");
                    break;
                case "2":
                    tv_buy_tip.setText("开通课程会员");
                    tv_buy_desc.setText("尊享好课学习");
                    break;
                case "3":
                    tv_buy_tip.setText("本课程为免费试看");
                    tv_buy_desc.setText("观看完整版请购买专辑");
                    break;
                default:
                    ll_open_vip.setVisibility(View.GONE);
                    break;
            }
        }

    }

    final void initChildSelection() {
        if (courseModel == null) return;
        List<CourseModel.ChildCourse> childcourse = courseModel.childcourse;
        // The player's chapter picker is wired up even for non-members; picking an item sets
        // currentIndex and goes through the same access checks as any other play request.
        video_player.setItemData(courseModel);
        // 子章节选择
        video_player.setOnPlayerItemClickListener(index -> {
            currentIndex = index;
            playCurrentChild();
        });
        // isVip is true only for a logged-in user who holds the membership matching coursetype 1
        // or 2, or who has bought a type 3 course; a null coursetype returns here before any
        // chapter is preselected.
        boolean isVip = false;
        if (UserSession.getInstance().isLoggedIn()) {
            String coursetype = courseModel.coursetype;
            if (coursetype == null) return;
            switch (coursetype) {
                case "1":
                    isVip = UserSession.getInstance().getUserInfo().isparentchildvip;
                    break;
                case "2":
                    isVip = UserSession.getInstance().getUserInfo().ismarriagevip;
                    break;
                case "3":
                    isVip = courseModel.isbuy;
                    break;
            }
        }
        // Only members get the requested chapter preselected; everyone else keeps currentIndex as
        // it is.
        if (!isVip) return;
        if (childcourse == null || childcourse.size() == 0) return;
        // Looks up the chapter id from the intent: id "b" among chapters a, b, c sets currentIndex
        // to 1 and flags that chapter as clicked; with no match currentIndex is unchanged.
        for (int i = 0; i < childcourse.size(); i++) {
            if (TextUtils.equals(currentChildId, childcourse.get(i).id)) {
                currentIndex = i;
                childcourse.get(i).isClick = true;
                return;
            }
        }
    }


    // 根据课程的类别和当前状态更新VIP的购买信息
    final void updateVipState() {
        // Tip texts are set first because that switch can hide ll_open_vip for unknown types, and
        // the branches below may show it again.
        updateBuyTip();
        boolean isVip = false;
        if (UserSession.getInstance().isLoggedIn()) {
            // A bought course needs no hint; this return skips the hideVipEntry check, which
            // changes nothing because the entry is already GONE.
            if (courseModel.isbuy) {
                ll_open_vip.setVisibility(View.GONE);
                needVipHint = false;
                return;
            }
            // For a membership course only types 1 and 2 are evaluated; any other type leaves
            // needVipHint and the entry's visibility untouched.
            if (courseModel.isvip) {
                String coursetype = courseModel.coursetype;
                if (coursetype != null) {
                    switch (coursetype) {
                        case "1":
                            isVip = UserSession.getInstance().getUserInfo().isparentchildvip;
                            needVipHint = !isVip;
                            ll_open_vip.setVisibility(isVip ? View.GONE : View.VISIBLE);
                            break;
                        case "2":
                            isVip = UserSession.getInstance().getUserInfo().ismarriagevip;
                            needVipHint = !isVip;
                            ll_open_vip.setVisibility(isVip ? View.GONE : View.VISIBLE);
                            break;
                    }
                }
            } else {
                // A course that is neither bought nor membership-gated shows the entry and marks a
                // hint as due.
                ll_open_vip.setVisibility(View.VISIBLE);
                needVipHint = true;
            }
        } else {
            // Logged-out users are judged only on isbuy, without looking at membership.
            if (courseModel.isbuy) {
                ll_open_vip.setVisibility(View.GONE);
                needVipHint = false;
            } else {
                ll_open_vip.setVisibility(View.VISIBLE);
                needVipHint = true;
            }
        }
        // hideVipEntry, true from its initializer, overrides every branch above except the early
        // return; needVipHint still records whether a hint would be due.
        if (hideVipEntry) {
            ll_open_vip.setVisibility(View.GONE);
        }
    }

    final void initVideoPlayer() {
        // curriculumId is read from the intent again and matches what onCreate stored.
        Intent intent = getIntent();
        // 获取课程ID
        curriculumId = intent.getStringExtra("curriculumid");

        // 初始化封面
        ImageView imageView = new ImageView(this);
        // The cover goes into a fresh thumbnail view for the player and also into iv_course_img.
        Glide.with(currentActivity)
                .load(courseModel.imagepath)
                .into(imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ImageLoadUtils.loadImage(iv_course_img, courseModel.imagepath);

        video_player.setThumbImageView(imageView);
        video_player.getTitleTextView().setVisibility(View.VISIBLE);
        video_player.getBackButton().setVisibility(View.VISIBLE);
        // OrientationUtils is tied to this player; both fullscreen buttons toggle orientation
        // through it, and onBackPressed reads its screen type.
        orientationUtils = new OrientationUtils(this, video_player);
        // 全屏
        video_player.getFullscreenButton().setOnClickListener(clickedView -> {
            orientationUtils.resolveByClick();
        });
        // 翻转
        video_player.getFullscreenButton2().setOnClickListener(clickedView -> {
            orientationUtils.resolveByClick();
        });
        // 是否可以滑动调整
        video_player.setIsTouchWiget(true);
        video_player.getBackButton().setOnClickListener(clickedView -> {
            onBackPressed();
        });
        // PlayerListener receives all player callbacks until onBackPressed detaches it.
        video_player.setVideoAllCallBack(new PlayerListener(NewClassDetailActivity.this));
        video_player.setOnShareListener(clickedView -> {
            showShareDialog();
        });
        // Loads the URL of the chapter at currentIndex; childcourse must be non-empty and
        // currentIndex in range, or get throws IndexOutOfBoundsException.
        video_player.setUp(courseModel.childcourse.get(currentIndex).videopath, true,
                courseModel.title);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NewClassDetailIndicatorAdapter(this));
        magic_indicator.setNavigator(commonNavigator);
        // bind forwards view_pager's page changes to the indicator; the pager only gets its
        // adapter later, in initViewPager.
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    final void initViewPager() {
        // Clearing first means a repeated call leaves three pages, not six.
        fragments.clear();
        Fragment detailFragment = new NewClassDetailFragment();
        Bundle bundle1 = new Bundle();
        // The details and list pages each get their own JSON snapshot of courseModel, so later
        // changes to courseModel reach them only if the pager is rebuilt.
        bundle1.putString("courseModel", new Gson().toJson(courseModel));
        detailFragment.setArguments(bundle1);
        fragments.add(detailFragment);
        listFragment = new NewClassListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("courseModel", new Gson().toJson(courseModel));
        listFragment.setArguments(bundle2);
        fragments.add(listFragment);
        commentFragment = new NewClassCommentFragment();
        Bundle bundle3 = new Bundle();
        // The comment page starts with empty arguments; its content comes from loadComments in
        // playCurrentChild.
        commentFragment.setArguments(bundle3);
        fragments.add(commentFragment);
        FragmentListStatePagerAdapter pagerAdapter = new FragmentListStatePagerAdapter(
                getSupportFragmentManager(), fragments);
        view_pager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page's view alive whichever page is showing.
        view_pager.setOffscreenPageLimit(2);
    }

    // 显示分享对话框
    private void showShareDialog() {
        // Shown only when requireLogin returns true and a course is loaded; the dialog takes a
        // landscape flag from the current orientation and receives the course data after show().
        if (UserSession.getInstance().requireLogin() && courseModel != null) {
            ShareDialog shareDialog = new ShareDialog(currentActivity, R.style.dialog_style,
            getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
            shareDialog.show();
            shareDialog.setClassDetailData(courseModel);
        }
    }

    private void showWatchTip() {
        // Logged-out users only get a toast; logged-in users see the watch tip, and a video that
        // is playing is reset so it does not keep running behind the tip.
        if (!UserSession.getInstance().isLoggedIn()) {
            ToastUtils.show("注册登录后学习");
            return;
        }

        ll_watch_tip.setVisibility(View.VISIBLE);
        // 正在播放
        if (video_player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            video_player.onVideoReset();
        }
    }

    // 加载课程信息
    public void loadCourseInfo() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // 课程ID
        params.put("curriculumid", curriculumId);
        // Bound until DESTROY, so a response that arrives after the screen is destroyed is
        // dropped; CourseDetailObserver handles the result.
        RetrofitManager.getInstance().getApiCourseService().getCourseInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(),
                        ActivityEvent.DESTROY))
                .subscribe(new CourseDetailObserver(this));
    }

    // 播放当前索引对应的章节
    public void playCurrentChild() {
        // An index equal to the chapter count is past the end, e.g. index 5 with five chapters
        // shows the end toast and plays nothing.
        if (currentIndex >= courseModel.childcourse.size()) {
            ToastUtils.show("已经播放到最后一个了");
            return;
        }
        CourseModel.ChildCourse childCourse = courseModel.childcourse.get(currentIndex);
        // currentChildId is updated before any access check, so the comment page, the comment
        // dialog and MoreCommentActivity follow the chosen chapter even when it does not play.
        currentChildId = childCourse.id;

        // 加载当前章节的评论
        commentFragment.loadComments(currentChildId);

        // 免费章节直接播放，否则要根据权限判断一下
        if (childCourse.isfree) {
            // Free chapters skip every purchase and login check.
            playWithNetworkCheck(childCourse);
            return;
        }
        // 试看结束后未登录则跳转登录
        if (hasPlayedFreeTrial && trialEnded) {
            // When both trial flags are set, a logged-out user is sent to login and nothing plays;
            // a logged-in user falls through to the checks below.
            trialEnded = true;
            if (!UserSession.getInstance().isLoggedIn()) {
                UserSession.getInstance().gotoLogin();
                return;
            }
        }
        // Bought courses play; membership courses play only for the matching membership; anything
        // else shows the watch tip. In the membership branch, a false requireLogin or a coursetype
        // other than 1 or 2 neither plays nor shows a tip.
        if (courseModel.isbuy) {
            playWithNetworkCheck(childCourse);
        } else if (courseModel.isvip) {
            if (UserSession.getInstance().requireLogin() && !TextUtils.isEmpty(courseModel.coursetype)) {
                switch (courseModel.coursetype) {
                    case "1":
                        if (UserSession.getInstance().getUserInfo().isparentchildvip) {
                            playWithNetworkCheck(childCourse);
                        } else {
                            showWatchTip();
                        }

                        break;
                    case "2":
                        if (UserSession.getInstance().getUserInfo().ismarriagevip) {
                            playWithNetworkCheck(childCourse);
                        } else {
                            showWatchTip();
                        }
                        break;
                }
            }
        } else {
            showWatchTip();
        }

    }

    private void playWithNetworkCheck(CourseModel.ChildCourse childCourse) {
        // On Wi-Fi playback starts at once; otherwise the stored mobile-data preference decides,
        // and if that is off a confirm dialog is shown whose ChildCourseDialogListener holds this
        // chapter.
        if (NetWorkStatus.isWifiConnected(currentActivity)) {
            startPlayback(childCourse);
        } else {
            boolean canPlayUnWifi = UserSession.getInstance().getNetWorkPlay();
            if (canPlayUnWifi) {
                startPlayback(childCourse);
            } else {
                DialogUtil.showQuitDialog(currentActivity, "运营商网络下播放可能会导致超额流量，确定开启？",
                        "取消", "开启", false, new ChildCourseDialogListener(this, childCourse));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While OrientationUtils reports landscape, back toggles fullscreen through the button
        // instead of leaving.
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            video_player.getFullscreenButton().performClick();
            return;
        }
        // The player callback is cleared before finishing so PlayerListener gets no further events
        // from the closing screen.
        video_player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @OnClick({R.id.iv_img_play, R.id.tv_comment_holder, R.id.tv_collection, R.id.ll_open_vip, R.id.tv_share,
            R.id.tv_comment, R.id.tv_buy_course, R.id.tv_back_course, R.id.tv_watch_buy_tip,
            R.id.ll_watch_tip, R.id.tv_replay, R.id.tv_continue_play})
    public void onClick(View v) {
        switch (v.getId()) {
            // Replay runs the full access check again for the current chapter instead of
            // restarting the player directly.
            case R.id.tv_replay:
                playCurrentChild();
                ll_continue_play.setVisibility(View.GONE);
                break;
            case R.id.tv_back_course:
                onBackPressed();
                break;
            case R.id.iv_img_play:
                playCurrentChild();
                break;
            case R.id.tv_continue_play:
                // Resumes the chapter whose id matches courseModel.videoid; Integer.parseInt
                // throws NumberFormatException if readduration is null or not a whole number. With
                // no matching chapter the panel is hidden and nothing plays.
                if (courseModel == null) return;
                ll_continue_play.setVisibility(View.GONE);
                for (int i = 0; i < courseModel.childcourse.size(); i++) {
                    if (TextUtils.equals(courseModel.childcourse.get(i).id, courseModel.videoid)) {
                        currentIndex = i;
                        lastReadDuration = Integer.parseInt(courseModel.readduration);
                        continuePlay = true;
                        playCurrentChild();
                        return;
                    }
                }
                break;
            // tv_buy_course has no body and falls through to the ll_open_vip case.
            case R.id.tv_buy_course:

            case R.id.ll_open_vip:
                if (UserSession.getInstance().requireLogin()) {
                    if (TextUtils.isEmpty(courseModel.coursetype)) return;
                    // Types 1 and 2 open the membership order for that type, and type 3 buys this
                    // single course, passed as JSON; other types do nothing.
                    switch (courseModel.coursetype) {
                        case "1":
                            startActivity(PayOrderActivity.newTypeIntent(currentActivity, 1));
                            break;
                        case "2":
                            startActivity(PayOrderActivity.newTypeIntent(currentActivity, 2));
                            break;
                        case "3":
                            // 单个课程购买
                            startActivity(PayOrderActivity.newCourseIntent(
                                    currentActivity, 3, new Gson().toJson(courseModel)));
                            break;
                    }
                }

                break;
            case R.id.tv_collection:
                if (UserSession.getInstance().requireLogin()) {
                    // iscollect picks add or remove; the add request sends the course id as
                    // objectid, the remove request as objectids.
                    if (!courseModel.iscollect) {
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("typeid", 1);
                        params.put("objectid", courseModel.id);
                        RetrofitManager.getInstance().getUserCenterService().addCollect(params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.bindUntilEvent(lifecycle(),
                                        ActivityEvent.DESTROY))
                                .subscribe(new CollectObserver(this));
                    } else {
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("typeid", 1);
                        params.put("objectids", courseModel.id);
                        RetrofitManager.getInstance().getUserCenterService()
                                .delCollectRecord(params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.bindUntilEvent(lifecycle(),
                                        ActivityEvent.DESTROY))
                                .subscribe(new NewClassDetailCollectObserver(this));
                    }
                }
                break;
            case R.id.tv_share:
                showShareDialog();
                break;
            case R.id.tv_comment_holder:
                if (UserSession.getInstance().requireLogin()) {
                    // The dialog is tied to the current chapter id and hands the typed text to
                    // submitComment, which validates it.
                    commentDialog = new CourseCommentDialog(currentActivity,
                            currentChildId, comment -> submitComment(comment));
                    commentDialog.show();
                }

                break;
            case R.id.tv_comment:
                // Opens the full comment list for currentChildId, which stays null until a chapter
                // is chosen or passed in the intent.
                startActivity(MoreCommentActivity.newIntent(currentActivity, currentChildId));
                break;
            case R.id.ll_watch_tip:
                ll_watch_tip.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar, tabs, pager, bottom bar and course details and lets the
        // player fill the screen; portrait reverses this and gives the player a fixed 211dp
        // height.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 隐藏状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            StatusBarUtil.hideStatusBar(currentActivity);

            magic_indicator.setVisibility(View.GONE);
            ll_open_vip.setVisibility(View.GONE);
            view_pager.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
            ll_course_detail.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = video_player.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            video_player.setLayoutParams(layoutParams);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            StatusBarUtil.showStatusBar(currentActivity);

            magic_indicator.setVisibility(View.VISIBLE);
            // The VIP entry comes back only if a hint is due and hideVipEntry is false, because
            // the second check wins.
            if (needVipHint) {
                ll_open_vip.setVisibility(View.VISIBLE);
            }
            if (hideVipEntry) {
                ll_open_vip.setVisibility(View.GONE);
            }
            view_pager.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            ll_course_detail.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = video_player.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtils.dp2px(currentActivity, 211.0f);
            video_player.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_course);

        setStatusBarColor(R.color.black);
        ButterKnife.bind(this);
        // The app bar reports its offsets to onOffsetChanged from here on.
        app_bar_layout.addOnOffsetChangedListener(this);
        initStateLayout(R.id.ll_container);
        stateLayout.showLoading();
        Intent intent = getIntent();
        // 获取课程ID
        curriculumId = intent.getStringExtra("curriculumid");
        // The optional chapter id is kept for initChildSelection to preselect; createIntent leaves
        // it null.
        currentChildId = intent.getStringExtra("id");
        initMagicIndicator();
        // The init methods that read courseModel have to wait for this response.
        loadCourseInfo();
        // Registered last and unregistered in onDestroy; an event that arrives before the course
        // loads reaches onEvent with courseModel still null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // recordCourseView reads the player's position, so it runs before the videos are released;
        // it has no lifecycle binding, so it still sends after super.onDestroy.
        recordCourseView();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        // Any floating window still open is dismissed together with the screen.
        if (FloatWindowManager.getInstance() != null) {
            FloatWindowManager.getInstance().dismiss();
        }

    }

    @Subscribe
    public void onEvent(TaggedValue taggedValue) {
        // Code 18 raises the inherited requireLogin flag. Code 6 marks the course bought when the
        // value equals its id, and reloads either way. Code 80 plays the chapter at the Integer
        // index in value. Code 21 reloads, and other codes are ignored. A value of another type
        // throws ClassCastException.
        switch (taggedValue.code) {
            case 18:
                requireLogin = true;
                break;
            case 6:
                if (TextUtils.equals((String) taggedValue.value, courseModel.id)) {
                    courseModel.isbuy = true;
                }
                loadCourseInfo();
                break;
            case 80:
                currentIndex = (Integer) taggedValue.value;
                playCurrentChild();
                break;
            case 21:
                loadCourseInfo();
                break;
        }
    }

    /**
     * Opens the screen on a given chapter: onCreate stores childId as currentChildId for
     * initChildSelection.
     */
    public static Intent createIntentWithId(Context context, String id, String childId) {
        return new Intent(context, NewClassDetailActivity.class)
                .putExtra("curriculumid", id)
                .putExtra("id", childId);
    }

    /**
     * Opens the course without a chapter, so currentChildId starts null and no chapter is
     * preselected.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, NewClassDetailActivity.class)
                .putExtra("curriculumid", id);
    }

    // CourseModel(父 courseModel)
    CourseModel courseModel;

    /**
     * Read together with hasPlayedFreeTrial in playCurrentChild; only when both are true is a
     * logged-out user sent to login.
     */
    boolean trialEnded = false;

    boolean hasPlayedFreeTrial = false;
    /**
     * Starts the given chapter with no access checks of its own, so callers run them first. The
     * player is rebuilt with the chapter's URL, title and the current speed mode, so a chosen
     * speed carries over between chapters.
     */
    void startPlayback(CourseModel.ChildCourse childCourse) {
        ll_watch_tip.setVisibility(View.GONE);
        ll_continue_play.setVisibility(View.GONE);
        // 初始化封面
        ImageView imageView = new ImageView(this);
        Glide.with(currentActivity)
                .load(courseModel.imagepath)
                .into(imageView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoadUtils.loadImage(iv_course_img, courseModel.imagepath);
        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setRotateViewAuto(true)
                .setNeedLockFull(true)
                .setSpeed(video_player.getSpeedMode())
                .setUrl(childCourse.videopath)
                .setVideoTitle(childCourse.title)
                .build(video_player);
        video_player.startPlayLogic();
        // Playback held by PlaybackController is paused once the video starts, so the two do not
        // play at the same time.
        PlaybackController.getInstance().pauseIfPlaying();
        video_player.setVisibility(View.VISIBLE);
    }

    private void submitComment(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("评论内容不能为空");
            return;
        }
        // length() counts UTF-16 units: 200 characters pass, and 201 are rejected before any
        // request.
        if (content.length() > 200) {
            ToastUtils.show("评论不得超过200字");
            return;
        }
        // 发表评论
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The chapter id, not the course id, is sent under the curriculumid key.
        params.put("curriculumid", currentChildId);
        params.put("content", content);
        RetrofitManager.getInstance().getApiCourseService().addCourseReview(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(),
                        ActivityEvent.DESTROY))
                .subscribe(new CommentSuccessObserver(this));
    }

    /**
     * Set when the user resumes from the continue panel, together with lastReadDuration.
     */
    boolean continuePlay = false;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the bar is expanded and grows negative as it collapses, so a
        // larger absolute value means scrolling up: going from -40 to -60 hides the entry, and
        // from -60 to -30 shows it.
        float offset = verticalOffset * 1.0f;
        // 当前的偏移总范围
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // While no hint is due the offset is not tracked, so lastScrollOffset can be out of date
        // when tracking resumes.
        if (!needVipHint) {
            return;
        }
        // 向上滑动时隐藏，向下滑动时显示
        if (!hideVipEntry) {
            ll_open_vip.setVisibility(Math.abs(offset) > Math.abs(lastScrollOffset * 1.0f)
                    ? View.GONE : View.VISIBLE);
        }
        lastScrollOffset = verticalOffset;
        LogUtils.log("onOffsetChanged", Math.abs(offset) + "   " + Math.abs(lastScrollOffset * 1.0f));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In voice mode the player is not paused with the activity, and onResume likewise leaves
        // it alone.
        if (!video_player.isVoiceMode()) {
            video_player.onVideoPause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!video_player.isVoiceMode()) {
            video_player.onVideoResume();
        }

    }
}
