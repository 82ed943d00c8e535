/*
 * Drives the home screen: it loads the tab list from the server, keeps a floating radio player bar
 * in step with the music service, and switches the header between a light and a dark theme as the
 * user scrolls or changes tab. Player changes arrive as EventBus events in onEvent, which also
 * fetches the binder from PlaybackController, and a one-second timer started in onCreate refreshes
 * the elapsed and total time while playing. onScrollChanged and onNavPositionChanged set
 * lightTheme, and refreshThemeState compares it with lastLightTheme so work is done only when the
 * theme flips. Update checks run on view creation and when the fragment is shown again.
 */
package com.lansatro.pharos.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lihang.ShadowLayout;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vector.update_app.HttpManager;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.DailyRadioActivity;
import com.lansatro.pharos.activity.MainActivity;
import com.lansatro.pharos.activity.SearchActivity;
import com.lansatro.pharos.adapter.FragmentListPagerAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.HomePageNavModel;
import com.lansatro.pharos.model.UserDonationModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.service.MusicService;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.AppUpdater;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.viewpager.LazyViewPager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.viewpager_home)
    LazyViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.sl_radio_player) //电台展开播放器
    ShadowLayout sl_radio_player;
    @BindView(R.id.iv_fm_img) //电台播放器图标
    ImageView iv_fm_img;
    @BindView(R.id.tv_radio_title) //电台名称
    TextView tv_radio_title;
    @BindView(R.id.tv_play_time) //当前电台播放时间
    TextView tv_play_time;
    @BindView(R.id.iv_play_status) //电台播放状态
    ImageView iv_play_status;
    @BindView(R.id.iv_theme_bg) //顶部主题色背景
    ImageView iv_theme_bg;
    @BindView(R.id.iv_scan) //扫一扫
    ImageView iv_scan;
    @BindView(R.id.ll_search) //搜索框
    LinearLayout ll_search;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    @BindView(R.id.fl_layout) //fragment布局view
    FrameLayout fl_layout;
    /**
     * Set by the 16 event in onEvent: the first HEAD entry picks which of the two receives the
     * drawable in the second entry.
     */
    Drawable topBgDrawable, bottomBgDrawable;

    FragmentManager childFragmentManager;
    FragmentListPagerAdapter navAdapter;
    File updateApkFile;
    /**
     * Last vertical scroll offset seen by onScrollChanged, reused by onNavPositionChanged so a tab
     * change keeps the light header only while the page sits less than 129dp down.
     */
    int scrollY;
    /**
     * Together with updateApkFile, decides in checkUpdateOnStart whether to offer an already
     * downloaded package instead of asking the server.
     */
    boolean wifiUpdateAvailable;

    /**
     * The result goes to HomeUpdateCallback, which holds this fragment.
     */
    private void checkAppUpdate() {
        AppUpdater.checkUpdateWithCallback(activity, new HomeUpdateCallback(this));
    }

    /**
     * Null until the 34 event fetches it from PlaybackController; refreshPlayTime and the close
     * button check for null, while the play button and the 66 and 67 events expect it to be set
     * already.
     */
    MusicService.PlayerBinder musicBinder;
    /**
     * Spins the radio icon; it is paused rather than cancelled, so resume() continues from the
     * current angle and start() is used only when it is not paused.
     */
    ObjectAnimator rotateAnimator;
    /**
     * Interval subscription from onCreate, disposed in onDestroy so no more ticks reach
     * refreshPlayTime after the fragment is gone.
     */
    Disposable timerDisposable;
    /**
     * onScrollChanged shows or hides the bar only while this is true, so once the bar is closed,
     * scrolling does not bring it back.
     */
    boolean radioPlaying;
    boolean hiddenUpdateChecked;//fragment隐藏状态更新检查
    boolean lastLightTheme;//判断导航颜色变化
    /**
     * Starts true while lastLightTheme starts false, so the first refreshThemeState call passes
     * its early return and builds the indicator.
     */
    boolean lightTheme = true;
    List<HomePageNavModel> navModels;
    /**
     * Selected tab, reapplied to the indicator after refreshThemeState swaps in a new navigator.
     */
    int navPosition;
    SimplePagerTitleView simpleTitleView;
    /**
     * Keeps the indicator's selection in step with page changes made in code by selectPage and the
     * 19 event.
     */
    FragmentContainerHelper navHelper;
    //app更新监听回调
    HttpManager.b_2 updateListener = new UpdateDownloadCallback(this);

    /**
     * 上报课程播放时间
     */
    private void reportCourseView() {
        // Nothing is sent when the user is logged out or no course is loaded.
        CourseModel courseModel = musicBinder.getCurrentCourse();
        if (!UserSession.getInstance().isLoggedIn() || courseModel == null)
            return;
        // The position is in milliseconds and is divided by 1000 below, so 95400 ms is reported as
        // duration 95.
        int second = musicBinder.getCurrentPosition();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("curriculumid", courseModel.id);
        params.put("curr_title", courseModel.title);
        // The course id and title fill both the curriculum fields and the video fields.
        params.put("videoid", courseModel.id);
        params.put("videotitle", courseModel.title);
        params.put("duration", second / 1000);
        params.put("vtype", 2);
        // The request runs on an io thread, CustomToastObserver handles the result on the main
        // thread, and the subscription is cut when the fragment is destroyed.
        RetrofitManager.getInstance().getApiCourseService().addCourseView(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new CustomToastObserver(this));
    }

    /**
     * Called from initView; HomeNavObserver handles the response, and the request is dropped if
     * the fragment is destroyed first.
     */
    private void loadHomePageNav() {
        RetrofitManager.getInstance().getApiHomePageService().getHomePageNav()
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new HomeNavObserver(this));
    }

    /**
     * If a package was already downloaded on wifi and the file is still on disk, offers to install
     * it through HomeDialogListener; otherwise falls back to a network update check.
     */
    private void checkUpdateOnStart() {
        if (wifiUpdateAvailable && updateApkFile != null && updateApkFile.exists()) { //该版本已下载
            DialogUtil.showQuitDialog(activity, "已在wifi环境自动下载了最新安装包，是否进行更新",
                    "稍候再说", "立即安装", false, new HomeDialogListener(this));
        } else {
            checkAppUpdate();
        }
    }

    /**
     * Called every second by the timer and after updatePlayInfo; while paused, or before a binder
     * exists, the text is left unchanged. For example, position 75000 and duration 300000 format
     * 75 and 300 seconds, joined by a slash.
     */
    private void refreshPlayTime() {
        if (musicBinder == null || !musicBinder.isPlaying())
            return;
        tv_play_time.setText(TimeFormatUtil.formatMinutesSeconds(musicBinder.getCurrentPosition() / 1000)
                + "/" + TimeFormatUtil.formatMinutesSeconds(musicBinder.getDuration() / 1000));
    }

    /**
     * 设置刷新布局背景高度
     */
    public void setThemeHeight(int height) {
        // The background is always 113dp taller than the height passed in.
        int paddingBottom = DensityUtils.dp2px(activity, 113.0F);
        // At a density of 3.0, 113dp is about 339px, so an input of 600 gives a background of
        // about 939px.
        height = height + paddingBottom;
        // A new FrameLayout.LayoutParams replaces the old one, so margins or gravity set earlier
        // on iv_theme_bg are dropped.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        iv_theme_bg.setLayoutParams(params);
    }

    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        // Cached before the tab request starts, so it is ready whenever the response arrives.
        childFragmentManager = getChildFragmentManager();
        loadHomePageNav();
    }

    /**
     * 更换主题色，并设置搜索等控件颜色
     */
    public void refreshThemeState() {
        // Rebuilding only when the theme really flips avoids recreating the navigator on every
        // scroll event.
        if (lightTheme == lastLightTheme)
            return;
        updateActivityTheme();
        ll_search.setBackgroundResource(lightTheme ? R.drawable.shape_white_radius_21 :
                R.drawable.shape_grey_radius_20);
        iv_scan.setImageResource(lightTheme ? R.mipmap.icon_scan_white : R.mipmap.icon_scan_grey);
        lastLightTheme = lightTheme;

        // A fresh CommonNavigator with HomeTitleAdapter redraws the titles for the new theme. It
        // must be bound again to the view pager and navHelper, and navPosition selected again, or
        // it would not follow swipes or the current tab.
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new HomeTitleAdapter(this));
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, viewPager);
        navHelper.attachMagicIndicator(magic_indicator);
        magic_indicator.onPageSelected(navPosition);
    }

    /**
     * Does nothing when the fragment has no activity; the cast requires the host to be
     * MainActivity.
     */
    public void updateActivityTheme() {
        if (activity == null)
            return;
        if (lightTheme)
            ((MainActivity) activity).setStatusBarLightMode();
        else
            ((MainActivity) activity).setStatusBarDarkMode();
    }

    @OnClick({R.id.sl_radio_player, R.id.iv_close, R.id.iv_play_status,
            R.id.iv_scan, R.id.ll_search})
    public void onClick(View v) {
        // Rapid repeat taps are ignored before any branch runs.
        if (isFastClick())
            return;
        switch (v.getId()) {
            case R.id.sl_radio_player: //电台播放view
                navigateTo(activity, DailyRadioActivity.class);
                break;
            // Hides the bar, clears radioPlaying so scrolling won't show it again, pauses playback
            // if it is running, then reports how far the course got.
            case R.id.iv_close: //关闭电台播放器
                sl_radio_player.setVisibility(View.GONE);
                radioPlaying = false;
                if (musicBinder != null && musicBinder.isPlaying()) {
                    musicBinder.pause();
                }
                reportCourseView();
                break;
            case R.id.iv_play_status: //电台播放状态切换
                // The button's selected state mirrors playback, and the animator is paused or
                // resumed to match.
                if (musicBinder.isPlaying()) {
                    v.setSelected(false);
                    musicBinder.pause();
                    rotateAnimator.pause();
                } else {
                    musicBinder.resume();
                    // A paused animator resumes from where it stopped; one that never started is
                    // started fresh.
                    if (rotateAnimator.isPaused()) {
                        rotateAnimator.resume();
                    } else {
                        rotateAnimator.start();
                    }
                    v.setSelected(true);
                }
                break;
            case R.id.iv_scan:
                // The camera permission is requested only after requireLogin returns true;
                // ScanPermissionListener handles the grant or denial.
                if (UserSession.getInstance().requireLogin()) {
                    Acp acp = Acp.getInstance(activity);
                    acp.request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.CAMERA).build(),
                            new ScanPermissionListener(this));
                }
                break;
            case R.id.ll_search:
                startActivity(SearchActivity.newIntent(activity, "0"));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so player events still arrive while the
        // fragment is hidden.
        EventBus.getDefault().register(this);
        // Ticks once a second on an io scheduler and calls refreshPlayTime on the main thread,
        // where the TextView may be touched.
        timerDisposable =
                Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> {
                            refreshPlayTime();
                        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view creation triggers an update check, before the superclass inflates the
        // content.
        checkUpdateOnStart();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing stops the interval; the null and isDisposed checks make a repeated call
        // harmless.
        if (timerDisposable != null && !timerDisposable.isDisposed())
            timerDisposable.dispose();
    }

    @Subscribe
    public void onEvent(TaggedValue taggedValue) {
        // Dispatches on the event's numeric code; codes not listed are ignored.
        switch (taggedValue.code) {
            // Shows the player bar, marks it as playing, refreshes the course info and starts the
            // icon spin.
            case 66:
                sl_radio_player.setVisibility(View.VISIBLE);
                radioPlaying = true;
                updatePlayState(musicBinder.getCurrentCourse(), true);
                break;
            // Refreshes the info and pauses the spin, but leaves the bar visible.
            case 67:
                updatePlayState(musicBinder.getCurrentCourse(), false);
                break;
            // This event is where musicBinder gets set; the cover is loaded here and again inside
            // updatePlayInfo.
            case 34:
                sl_radio_player.setVisibility(View.VISIBLE);
                radioPlaying = true;
                musicBinder = PlaybackController.getInstance().getBinder();
                CourseModel courseModel = musicBinder.getCurrentCourse();
                ImageLoadUtils.loadImage(iv_fm_img, courseModel.imagepath);
                updatePlayState(musicBinder.getCurrentCourse(), true);
                break;
            // HEAD[0] decides where HEAD[1] goes: 5 sets the top drawable, 12 the bottom one, and
            // any other value is ignored.
            case 16:
                int color = (int) taggedValue.HEAD[0];
                if (color == 5)
                    this.topBgDrawable = (Drawable) taggedValue.HEAD[1];
                else if (color == 12)
                    this.bottomBgDrawable = (Drawable) taggedValue.HEAD[1];
                break;
            case 19:
                // Posters without a page (back to home) leave the page to MainActivity's handler.
                if (taggedValue.value == null) break;
                // The indicator is moved first, without animation, and then the pager moves to the
                // same page.
                navHelper.handlePageSelected((int) taggedValue.value, false);
                viewPager.setCurrentItem((int) taggedValue.value);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs the update check again each time the fragment is shown while hiddenUpdateChecked is
        // false.
        if (!hidden) {
            if (!hiddenUpdateChecked)
                checkUpdateOnStart();
        }
        super.onHiddenChanged(hidden);
    }

    public void onNavPositionChanged(int position) {
        navPosition = position;
        // The light theme needs both a tab other than index 4 and a scroll offset under 129dp; for
        // example, tab 2 at 50px stays light, while tab 4 is always dark.
        lightTheme = position != 4 && scrollY < DensityUtils.dp2px(activity, 129.0F);
        // The colored header image shows only in the light theme.
        iv_theme_bg.setVisibility(lightTheme ? View.VISIBLE : View.GONE);
        //更换前景色
        refreshThemeState();
        //更新activity主题色
        updateActivityTheme();
    }

    @Override
    protected View createContentView() {
        return View.inflate(getActivity(), R.layout.fragment_home, null);
    }

    /**
     * 获取app广告
     */
    final void loadAdverts(int type) {
        // For type 12 the request is skipped once the isOpenRedPacket preference is true; every
        // other type always asks the server.
        if (type == 12) {
            boolean isOpenRedPacket = (Boolean) SpUtils.get("isOpenRedPacket", false);
            if (isOpenRedPacket) return;
        }
        //获取广告
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", type);
        // ActiveDialogObserver gets the type along with the result.
        RetrofitManager.getInstance().getApiCourseService().getAdvertList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new ActiveDialogObserver(this, type));
    }

    /**
     * Moves the pager first and then updates the indicator with animation, the reverse order of
     * the 19 event.
     */
    public void selectPage(int position) {
        viewPager.setCurrentItem(position);
        navHelper.handlePageSelected(position, true);
    }

    /**
     * While the radio is active, scrolling up or holding still shows the player bar and scrolling
     * down hides it. The header stays light only above 129dp, which at a density of 3.0 means a
     * scrollY below about 387px. Unlike onNavPositionChanged, this ignores the current tab.
     */
    public void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int bottomHeight = DensityUtils.dp2px(activity, 129.0F);
        if (radioPlaying)
            sl_radio_player.setVisibility(scrollY <= oldScrollY ? View.VISIBLE : View.GONE);
        lightTheme = scrollY < bottomHeight;
        iv_theme_bg.setVisibility(lightTheme ? View.VISIBLE : View.GONE);
        // Stored so onNavPositionChanged can reuse it when the tab changes.
        this.scrollY = scrollY;
        refreshThemeState();
    }

    /**
     * Takes the theme as a parameter rather than reading the lightTheme field.
     */
    public void setFlBackground(boolean lightTheme) {
        fl_layout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity,
                lightTheme ? R.color.white : R.color.textcolor_f5));
    }

    /**
     * 连续显示打赏对话框
     */
    void showDonationDialogs(List<UserDonationModel> list, int position) {
        // Recursion through the dismiss listener shows one dialog at a time, in list order. With
        // two entries, dialog 0 shows, then dialog 1 on dismiss, then loadAdverts(8) on the next
        // dismiss; an empty list goes straight to loadAdverts(8).
        if (position < list.size()) {
            DialogUtil.showDonationDialog(activity, "好友：" + list.get(position).username,
                    list.get(position).msg)
                    .setOnDismissListener(dialog -> showDonationDialogs(list, position + 1));
        } else {
            loadAdverts(8);
        }
    }

    /**
     * The alpha applies to the whole image view, not just the color.
     */
    public void setThemeBackground(int color, float alpha) {
        iv_theme_bg.setBackgroundColor(color);
        iv_theme_bg.setAlpha(alpha);
    }

    /**
     * Always refreshes title, cover and time first, then starts, resumes or pauses the spin and
     * sets the button's selected state to match.
     */
    private void updatePlayState(CourseModel courseModel, boolean play) {
        updatePlayInfo(courseModel);
        if (play) {
            if (rotateAnimator.isPaused()) {
                rotateAnimator.resume();
            } else {
                rotateAnimator.start();
            }
            iv_play_status.setSelected(true);
        } else {
            iv_play_status.setSelected(false);
            rotateAnimator.pause();
        }
    }

    private void updatePlayInfo(CourseModel courseModel) {
        ImageLoadUtils.loadImage(iv_fm_img, courseModel.imagepath);
        tv_radio_title.setText(courseModel.title);
        // The time text changes only if the binder reports that it is playing.
        refreshPlayTime();
    }
}
