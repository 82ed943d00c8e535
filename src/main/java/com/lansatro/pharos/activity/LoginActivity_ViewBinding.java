/*
 * Binds LoginActivity's two agreement TextViews to its fields and sends taps on five views to its
 * onClick through debouncing listeners. unbind reverses this, and throws if it is called a second
 * time.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null until unbind; a null marks the binding as already cleared.
     */
    private LoginActivity target;

    /**
     * These hold the five views that got listeners, so unbind can detach them. Only the first two
     * are also activity fields.
     */
    private View viewTvProxyUser;
    private View viewTvProxyPrivacy;
    private View viewTvSmsLogin;
    private View viewTvWechat;
    private View viewTvAccountLogin;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        // The agreement views are looked up once, cast to TextView for the field, and kept for the
        // listener; a missing id throws during binding.
        View view = Utils.findRequiredView(source, R.id.tv_proxy_user, "field 'tv_proxy_user' and method 'onClick'");
        target.tv_proxy_user = Utils.castView(view, R.id.tv_proxy_user, "field 'tv_proxy_user'", TextView.class);
        viewTvProxyUser = view;
        // Every listener forwards to the same onClick, which switches on the tapped view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_proxy_privacy, "field 'tv_proxy_privacy' and method 'onClick'");
        target.tv_proxy_privacy = Utils.castView(view, R.id.tv_proxy_privacy, "field 'tv_proxy_privacy'", TextView.class);
        viewTvProxyPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The three login buttons only need click handlers, so no activity field is set for them.
        view = Utils.findRequiredView(source, R.id.tv_sms_login, "method 'onClick'");
        viewTvSmsLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
        viewTvWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_login, "method 'onClick'");
        viewTvAccountLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A repeated unbind throws instead of clearing views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_proxy_user = null;
        target.tv_proxy_privacy = null;

        // Removing each listener drops its captured reference to the activity from the view.
        viewTvProxyUser.setOnClickListener(null);
        viewTvProxyUser = null;

        viewTvProxyPrivacy.setOnClickListener(null);
        viewTvProxyPrivacy = null;

        viewTvSmsLogin.setOnClickListener(null);
        viewTvSmsLogin = null;

        viewTvWechat.setOnClickListener(null);
        viewTvWechat = null;

        viewTvAccountLogin.setOnClickListener(null);
        viewTvAccountLogin = null;

        // The parent's unbind runs after this class has released its own bindings.
        super.unbind();
    }
}
