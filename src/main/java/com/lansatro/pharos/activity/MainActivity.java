/*
 * Hosts the app's four main tabs as fragments in one container and switches between them through a
 * radio group. Each tab's fragment is created the first time it is selected and afterwards is only
 * hidden, not removed, so later switches reuse it. onCreate binds the playback controller and
 * registers with EventBus, and onDestroy reverses both. The activity also loads an advert on
 * start, handles bus events for re-login, returning home and system maintenance, and turns the
 * back key into a double press.
 */
package com.lansatro.pharos.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.HomeFragment;
import com.lansatro.pharos.fragment.LiveListFragment;
import com.lansatro.pharos.fragment.MyFragment;
import com.lansatro.pharos.fragment.ShortVideoFragment;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.TaggedValue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Zero means no hint has been shown yet, so the first back press always shows the hint.
     */
    private long lastBackPressTime = 0;

    @BindView(R.id.rg_main)
    RadioGroup radioGroup;
    @BindView(R.id.rb_home)
    RadioButton rb_home;
    @BindView(R.id.rb_short_video)
    RadioButton rb_short_video;
    @BindView(R.id.rb_live)
    RadioButton rb_live;
    @BindView(R.id.rb_my)
    RadioButton rb_my;

    FragmentTransaction fragmentTransaction;


    /**
     * Kept so that a repeated maintenance event does not open a second dialog while one is
     * showing.
     */
    Dialog systemMaintainDialog;//系统维护提示弹窗

    /**
     * Each tab fragment stays null until its tab is first selected; hideAllFragments and switchTab
     * branch on that null check.
     */
    private HomeFragment homeFragment;
    private LiveListFragment liveListFragment;
    private MyFragment myFragment;
    private ShortVideoFragment shortVideoFragment;


    private FragmentManager fragmentManager;

    /**
     * Index 0 to 3 maps to home, live list, short video and my. All existing fragments are hidden
     * first, then the chosen one is shown, or created and added to ll_container. Any other index
     * just hides everything.
     */
    final void switchTab(int index) {

        //每次切换前先隐藏所有 Fragment
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragments(fragmentTransaction);

        switch (index) {

            //首页
            case 0: {
                if (homeFragment != null) {
                    fragmentTransaction.show(homeFragment);
                } else {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.ll_container, homeFragment);
                }
            }
            break;
            case 1: {
                if (liveListFragment != null) {
                    fragmentTransaction.show(liveListFragment);
                } else {
                    liveListFragment = new LiveListFragment();
                    fragmentTransaction.add(R.id.ll_container, liveListFragment);
                }
            }
            break;

            case 2: {
                if (shortVideoFragment != null) {
                    fragmentTransaction.show(shortVideoFragment);
                } else {
                    shortVideoFragment = new ShortVideoFragment();
                    fragmentTransaction.add(R.id.ll_container, shortVideoFragment);
                }
            }
            break;

            //我的
            case 3: {
                if (myFragment != null) {
                    fragmentTransaction.show(myFragment);
                    // An existing my tab refreshes its data each time it is reselected; a newly
                    // added one does not get this call.
                    myFragment.getData();
                } else {
                    myFragment = new MyFragment();
                    fragmentTransaction.add(R.id.ll_container, myFragment);
                }
            }
            break;
        }

        // 提交事务
        fragmentTransaction.commitAllowingStateLoss();

        // For index 0, homeFragment is never null here because the case above creates it. Home
        // updates the activity theme; every other index switches the status bar to dark mode.
        if (index == 0) {
            homeFragment.updateActivityTheme();
        } else {
            setStatusBarDarkMode();
        }
    }

    List<BannerModel> bannerList = new ArrayList<>();

    /**
     * Requests adverts of type 7 on the io scheduler, delivers the result on the main thread, and
     * drops it once the activity is destroyed.
     */
    private void loadAdverts() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", 7);
        RetrofitManager.getInstance().getApiCourseService().getAdvertList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BannerListObserver(this));
    }

    private FragmentContainerHelper navigatorHelper = new FragmentContainerHelper();

    private void setupListeners() {
        radioGroup.setOnCheckedChangeListener(new MainTabCheckedListener(this));
        loadAdverts();
    }

    /**
     * 改写物理按键——返回的逻辑
     */
    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the last hint shows the hint again and restarts the
        // window; a press inside the window moves the task to the back. For example, presses 1500
        // ms apart leave the app, while presses 3000 ms apart show the hint twice.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);//点击退出该APP，回到Home界面，并没有销毁后台进程
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用 super，不保存实例状态
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adjustStatusBarPlaceholder();
        setStatusBarDarkMode();
        //绑定播放服务
        PlaybackController.getInstance().bind(currentActivity);
        //注册EventBus
        EventBus.getDefault().register(this);

        // Must be set before switchTab below, which begins its transaction on this manager.
        fragmentManager = getSupportFragmentManager();
        setupListeners();

        navigatorHelper.handlePageSelected(0, false);
        switchTab(0);
    }

    /**
     * Reverses the EventBus registration and playback binding made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        //解除事件绑定
        EventBus.getDefault().unregister(this);
        //解除播放服务绑定
        PlaybackController.getInstance().unbind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final TaggedValue event) {
        switch (event.code) {
            case 18:
                // 登录异常，跳转登录页
                startActivity(new Intent(currentActivity, LoginActivity.class).putExtra("error_login", true));
                break;
            case 19:
                // 切回首页
                rb_home.setChecked(true);
                navigatorHelper.handlePageSelected(0, false);
                switchTab(0);
                homeFragment.selectPage(0);
                break;
            case 24: {
                if (systemMaintainDialog != null && systemMaintainDialog.isShowing()) {
                    return;
                }
                // The confirm button and any dismissal of the dialog both finish the activity.
                runOnUiThread(() -> {
                    systemMaintainDialog = DialogUtil.showNotifyDialog(currentActivity, "系统维护", (String) event.value, "确认退出", v -> finish());
                    systemMaintainDialog.setOnDismissListener(dialog -> finish());
                });

            }
            break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 供同包的回调类调用
    static void showAdvertFor(MainActivity activity, BannerModel bannerModel) {
        activity.showAdvert(bannerModel);
    }

    /**
     * The target receives both this activity and the banner, so the banner data is at hand when
     * the image arrives.
     */
    private void showAdvert(BannerModel bannerModel) {
        com.bumptech.glide.Glide.with(currentActivity).load(bannerModel.img_url).into(new BannerDrawableTarget(this, bannerModel));
    }

    /**
     * 隐藏所有 fragment
     */
    private void hideAllFragments(FragmentTransaction transaction) {

        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (liveListFragment != null) {
            transaction.hide(liveListFragment);
        }
        if (shortVideoFragment != null) {
            transaction.hide(shortVideoFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }


}
