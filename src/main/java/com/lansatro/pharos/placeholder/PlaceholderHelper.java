/*
 * Switches an area between its content, loading and error views through a FrameSwitcher wrapped
 * around a base view. Views are registered by the setters or by Builder.build, and the show
 * methods pass them to the switcher, which ignores null. showLoading also loads the loading GIF
 * into the loading view's child with id image, so setLoadingView must run first.
 */
package com.lansatro.pharos.placeholder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.MyApplication;

/**
 * 占位帮助类
 */

public class PlaceholderHelper {

    public FrameSwitcher switcher;

    public View contentView;

    public View loadingView;

    public ImageView loadingImage;

    public View errorView;

    public View emptyView;

    public PlaceholderHelper(FrameSwitcher v) {
        switcher = v;
    }

    public PlaceholderHelper(View base) {
        this(new FrameSwitcher(base));
    }

    public void setErrorView(View view) {
        errorView = view;
        // A clickable cover view takes the taps itself, so they do not reach the content under it
        // in the frame.
        view.setClickable(true);
    }

    public void setLoadingView(View view) {
        loadingView = view;
        loadingView.setClickable(true);

        loadingImage = view.findViewById(R.id.image);
    }

    public void showContent() {
        // With no content view bound, this restores the switcher's placeholder, leaving the
        // original base view uncovered.
        if (contentView == null) restore();
        else switcher.show(contentView);
    }

    public void showError() {
        switcher.show(errorView);
    }

    public void showLoading() {
        switcher.show(loadingView);
        startLoadingAnimation();
    }

    private void startLoadingAnimation() {
        // Glide with the application context keeps this load from being tied to an activity's
        // lifecycle.
        Glide.with(MyApplication.appContext)
                .asGif()
                .load(R.drawable.loading)
                .into(loadingImage);
    }

    public void bindContentRetry(View view, View.OnClickListener oc) {
        contentView = view;
        contentView.setClickable(true);

        // The retry listener is set only on a vv_error_refresh child; a content view without one
        // gets no retry handler.
        View retryView = view.findViewById(R.id.vv_error_refresh);
        if (retryView != null) {
            retryView.setOnClickListener(oc);
        }
    }

    public void restore() {
        switcher.restore();
    }

    public void reset() {
        // Only the references are cleared; whatever the switcher last showed stays on screen.
        contentView = null;
        loadingView = null;
        errorView = null;
    }

    public static class Builder {
        private View baseView;
        private View errorView;
        private View contentView;
        private View loadingView;
        private View emptyView;
        private View.OnClickListener retryListener;

        //设置要切换的基础组件
        public Builder setBaseView(View baseView) {
            this.baseView = baseView;
            return this;
        }

        //设置错误界面
        public Builder setErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        public Builder setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        //设置原始界面
        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        //设置加载中界面
        public Builder setLoadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        /**
         * baseView must be set, since the FrameSwitcher wraps it at once. Each optional view is
         * registered only if it was set, and emptyView is copied as it is.
         */
        public PlaceholderHelper build() {
            PlaceholderHelper helper = new PlaceholderHelper(baseView);
            if (errorView != null) {
                helper.setErrorView(errorView);
            }
            if (contentView != null) {
                helper.bindContentRetry(contentView, retryListener);
            }
            if (loadingView != null) {
                helper.setLoadingView(loadingView);
            }
            helper.emptyView = emptyView;
            return helper;
        }
    }
}
