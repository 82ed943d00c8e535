/*
 * Base fragment that builds its view in a fixed order: onCreate caches the host activity and class
 * name, and onCreateView asks the subclass for its root view, binds the optional toolbar fields to
 * it, then runs the initView and loadData hooks. onDestroyView releases that binding, so the
 * fields are null again until the next onCreateView. onResume and onPause report page start and
 * end under the simple class name, and the state layout's retry button calls loadData again
 * through RetryClickListener.
 */
package com.lansatro.pharos.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.placeholder.PlaceholderHelper;

import io.reactivex.ObservableTransformer;

public abstract class BaseFragment extends com.trello.rxlifecycle2.components.support.RxFragment {

    /**
     * Host activity cached in onCreate; createEmptyView inflates with it.
     */
    public AppCompatActivity activity;

    public PlaceholderHelper stateLayout;
    public Button errorRefreshButton;

    public View rootView;
    /**
     * Simple class name, used as the analytics page name.
     */
    String pageName;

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
    @BindView(R.id.view_please_holder)
    @Nullable
    public View view_please_holder;


    public long lastClickTime;
    /**
     * Binding from the latest onCreateView, released in onDestroyView.
     */
    public Unbinder unbinder;

    public int pageNum = 1;
    public int pageSize = 20;



    /**
     * Wraps the view with the given id, found under rootView, in a PlaceholderHelper, and wires
     * the error view's refresh button to rerun loadData.
     */
    public void initStateLayout(View rootView, int id) {
        PlaceholderHelper.Builder builder = new PlaceholderHelper.Builder();
        builder.setBaseView(rootView.findViewById(id));
        builder.setLoadingView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadingview, null));
        builder.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_emptyview, null));
        builder.setErrorView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_errorview, null));
        stateLayout = builder.build();
        errorRefreshButton = stateLayout.errorView.findViewById(R.id.vv_error_refresh);
        errorRefreshButton.setOnClickListener(new RetryClickListener(this));
    }

    /**
     * Called once per onCreateView; it must return a non-null root, since that root is bound and
     * returned as the fragment's view.
     */
    protected abstract View createContentView();

    public final io.reactivex.subjects.BehaviorSubject getLifecycleSubject() {
        return this.lifecycleSubject;
    }


    /**
     * 配置线程调度器
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * Hook that runs after binding, so the toolbar fields are already set when it runs.
     */
    protected void initView() {
    }

    /**
     * Hook that runs after initView on each view creation and again on every retry click; a
     * subclass that loads here reloads each time the view is recreated.
     */
    protected void loadData() {
    }

    protected void hideLeftIcon() {
        if (iv_left_icon != null)
            iv_left_icon.setVisibility(View.GONE);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails unless the host is an AppCompatActivity.
        activity = (AppCompatActivity) getActivity();
        pageName = this.getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = createContentView();
        // Binding must come before initView, which may use the bound fields.
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        loadData();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stateLayout != null)
            stateLayout.reset();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so code that runs after the view is gone must not touch them.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }

    public void navigateTo(Context pack, Class<?> cls) {
        Intent intent = new Intent(pack, cls);

        startActivity(intent);
    }

    /**
     * 防止连续点击
     *
     * @return boolean
     */
    public boolean isFastClick() {
        // Same 300 ms rule as in BaseActivity: each call moves lastClickTime, so after the first
        // click, a burst of clicks less than 300 ms apart keeps returning true.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 300) {
            lastClickTime = currentTime;
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    protected void setLeftClickListener(View.OnClickListener listener) {
        if (iv_left_icon != null)
            iv_left_icon.setOnClickListener(listener);
    }

    protected void setTitleText(String text) {
        if (tv_title != null)
            tv_title.setText(text);
    }

    public View createEmptyView(String text, @DrawableRes int icon) {

        return createEmptyView(text, icon, false, "", null);
    }

    protected View createEmptyView(String text, @DrawableRes int icon, boolean showOpera,
                                   String operaText, View.OnClickListener operatorClickListener) {

        // Uses the cached activity, so this must not run before onCreate.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_small, null);

        ImageView iv_image = emptyView.findViewById(R.id.iv_img);
        iv_image.setImageResource(icon);

        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        tv_tip.setText(text);

        if (showOpera) {
            TextView tv_opera = emptyView.findViewById(R.id.tv_opera);
            tv_opera.setText(operaText);
            tv_opera.setOnClickListener(operatorClickListener);
            tv_opera.setVisibility(View.VISIBLE);
        }

        return emptyView;
    }
}
