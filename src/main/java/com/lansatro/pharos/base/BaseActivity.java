/*
 * Base activity that the app's screens extend: onCreate records the instance, pushes it onto
 * ActivityStack, and sets up the status bar and a loading dialog, and onDestroy removes it again.
 * The setContentView override binds the optional toolbar views, so every toolbar helper
 * null-checks them and works whether or not a layout includes them. Lifecycle callbacks report
 * page starts and ends to two analytics SDKs, and onResume closes screens flagged requireLogin
 * when no user is logged in. getResources pins the font scale to the default, so text size ignores
 * the system setting.
 */
package com.lansatro.pharos.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.dialog.LoadingDialog;
import com.lansatro.pharos.placeholder.PlaceholderHelper;
import com.lansatro.pharos.utils.ActivityStack;
import com.lansatro.pharos.utils.ScreenUtils;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.statusbar.StatusBarUtil;

import io.reactivex.ObservableTransformer;

public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Set to this in onCreate and cleared in onDestroy; helpers that use it, such as
     * setStatusBarColor, adjustStatusBarPlaceholder and createEmptyView, must run between those
     * two callbacks.
     */
    public AppCompatActivity currentActivity;
    /**
     * Built by initStateLayout and null until then, which is why onDestroy checks it before
     * calling reset.
     */
    public PlaceholderHelper stateLayout;


    /**
     * Refresh button inside the error view of stateLayout; initStateLayout attaches no listener to
     * it here, so the subclass sets its own.
     */
    public Button errorRefreshButton;

    public LoadingDialog loadingDialog;


    /**
     * All toolbar views are optional: a layout without one of these ids leaves the field null,
     * hence the null checks in each helper.
     */
    @BindView(R.id.tv_title)
    @Nullable
    public TextView tv_title;
    @BindView(R.id.iv_left_icon)
    @Nullable
    public ImageView iv_left_icon;
    @BindView(R.id.tv_left_text)
    @Nullable
    public TextView tv_left_text;
    @BindView(R.id.tv_right_text)
    @Nullable
    public TextView tv_right_text;
    @BindView(R.id.iv_right_icon)
    @Nullable
    public ImageView iv_right_icon;
    @BindView(R.id.tool_bar)
    @Nullable
    public LinearLayout tool_bar;
    @BindView(R.id.tv_search)
    @Nullable
    public TextView tv_search;
    @BindView(R.id.view_please_holder)
    @Nullable
    public View view_please_holder;

    /**
     * Time in milliseconds of the last click seen by isFastClick.
     */
    public long lastClickTime;

    /**
     * Paging defaults for subclasses: pages count from 1, with 20 items per page.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * When true, onResume finishes the screen if no user is logged in.
     */
    public boolean requireLogin = false;



    public void setTitleText(String text) {
        if (tv_title != null)
            tv_title.setText(text);
    }

    public void setRightText(String text) {
        if (tv_right_text != null)
            tv_right_text.setText(text);
    }

    /**
     * Wraps the view with the given id in a PlaceholderHelper and gives it loading, empty and
     * error views inflated without a parent; call this after setContentView, or findViewById
     * returns null.
     */
    public void initStateLayout(int id) {
        PlaceholderHelper.Builder builder = new PlaceholderHelper.Builder();
        builder.setBaseView(findViewById(id));
        builder.setLoadingView(LayoutInflater.from(this).inflate(R.layout.layout_loadingview, null));
        builder.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null));
        builder.setErrorView(LayoutInflater.from(this).inflate(R.layout.layout_errorview, null));
        stateLayout = builder.build();
        errorRefreshButton = stateLayout.errorView.findViewById(R.id.vv_error_refresh);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through currentActivity.
     */
    public void setStatusBarColor(int color) {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(currentActivity, color));
    }

    public void setToolBarColor(@ColorRes int color) {
        if (tool_bar != null) {
            tool_bar.setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }


    /**
     * 配置线程调度器
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // Use with compose so the upstream work runs on the IO scheduler and results arrive on the
        // main thread, where views may be touched.
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    @Override
    public Resources getResources() {//还原字体大小
        Resources resources = super.getResources();
        // Replacing the configuration with defaults sets fontScale back to 1, so later calls find
        // 1 and skip the update.
        if (resources.getConfiguration().fontScale != 1) { //非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void setStatusBarDarkMode() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    public void setStatusBarLightMode() {
        StatusBarUtil.setStatusBarDarkTheme(this, false);
    }

    /**
     * Makes the status bar translucent, then sets the placeholder view's height to the status bar
     * height so content below it is not drawn under the bar; the view must already have layout
     * params, so call this after setContentView.
     */
    public void adjustStatusBarPlaceholder() {
        StatusBarUtil.setTranslucentStatus(this);
        if (view_please_holder != null) {
            ViewGroup.LayoutParams layoutParams = view_please_holder.getLayoutParams();
            layoutParams.height = (int) ScreenUtils.getStatusBarHeight(currentActivity);
            view_please_holder.setLayoutParams(layoutParams);
        }
    }




    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        // getResources is called for its side effect of resetting the font scale before the base
        // class handles the change.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        // Paired with finishActivity in onDestroy.
        ActivityStack.getInstance().pushActivity(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        // 不支持深色状态栏文字时改用半透明黑色状态栏
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Created for every screen, so subclasses can use it without a null check.
        loadingDialog = new LoadingDialog(this, R.style.dialog_style);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stateLayout != null)
            stateLayout.reset();
        // Removes this screen from ActivityStack using currentActivity, so this must run before
        // the field is cleared on the next line.
        ActivityStack.getInstance().finishActivity(currentActivity);
        currentActivity = null;

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Checked on every resume, not only at creation, so the screen also closes when it returns
        // to the front while no user is logged in.
        if (requireLogin && !UserSession.getInstance().isLoggedIn()) finish();
    }

    /**
     * Starts the analytics page under the canonical class name; onStop ends it under the same
     * name.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 极光数据统计
        JAnalyticsInterface.onPageStart(this, getClass().getCanonicalName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 极光数据统计
        JAnalyticsInterface.onPageEnd(this, getClass().getCanonicalName());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs after the layout is inflated so the toolbar fields can be found; the left
        // icon then defaults to closing the screen, which setLeftIcon can replace.
        ButterKnife.bind(this);
        if (iv_left_icon != null) {
            iv_left_icon.setOnClickListener(v -> finish());
        }
    }

    public void setRightText(String text, View.OnClickListener listener) {
        if (tv_right_text != null) {
            tv_right_text.setText(text);
            tv_right_text.setOnClickListener(listener);
        }
    }

    /**
     * 防止连续点击
     *
     * @return boolean
     */
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Example: clicks at 1000 and 1200 ms return false, then true. A third click at 1450 also
        // returns true, because every click, even a rejected one, moves lastClickTime, so clicks
        // spaced less than 300 ms apart keep being rejected.
        if (currentTime - lastClickTime < 300) {
            lastClickTime = currentTime;
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }



    /**
     * Exposes the superclass's lifecycleSubject to outside callers; the method is final, so
     * subclasses cannot override it.
     */
    public final io.reactivex.subjects.BehaviorSubject getLifecycleSubject() {
        return this.lifecycleSubject;
    }

    public void setRightIcon(int resId, View.OnClickListener listener) {
        if (iv_right_icon != null) {
            iv_right_icon.setImageResource(resId);
            // A null listener keeps any existing handler, and only the image changes.
            if (listener != null) {
                iv_right_icon.setOnClickListener(listener);
            }
        }
    }

    public void setLeftIcon(int resId, View.OnClickListener listener) {
        if (iv_left_icon != null) {
            iv_left_icon.setImageResource(resId);
            // With a null listener, the default finish handler from setContentView stays in place.
            if (listener != null) {
                iv_left_icon.setOnClickListener(listener);
            }
        }
    }

    /**
     * Hides the title and shows the search entry in its place; the listener goes on the search
     * view.
     */
    public void showSearch(View.OnClickListener listener) {
        if (tv_title != null) {
            tv_title.setVisibility(View.GONE);
        }

        if (tv_search != null) {
            tv_search.setVisibility(View.VISIBLE);
            tv_search.setOnClickListener(listener);
        }
    }



    /**
     * Starts cls with a bare explicit intent, with no extras or flags added.
     */
    public void navigateTo(Context pack, Class<?> cls) {
        Intent intent = new Intent(pack, cls);

        startActivity(intent);
    }

    public View createEmptyView(String text, @DrawableRes int icon) {
        return createEmptyView(text, icon, false, "", null);
    }

    public View createEmptyView(String text, @DrawableRes int icon, boolean showOpera,
                                String operaText, View.OnClickListener operatorClickListener) {

        // Inflated without a parent, so it has no layout params until the caller adds it to a
        // container.
        View emptyView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_empty_small, null);

        ImageView iv_image = emptyView.findViewById(R.id.iv_img);
        iv_image.setImageResource(icon);

        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        tv_tip.setText(text);

        // When showOpera is false, the operation text keeps whatever visibility the layout gives
        // it, and operaText and the listener are ignored.
        if (showOpera) {
            TextView tv_opera = emptyView.findViewById(R.id.tv_opera);
            tv_opera.setText(operaText);
            tv_opera.setOnClickListener(operatorClickListener);
            tv_opera.setVisibility(View.VISIBLE);
        }

        return emptyView;
    }
}
