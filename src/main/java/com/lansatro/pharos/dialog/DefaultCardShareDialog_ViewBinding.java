/*
 * Connects DefaultCardShareDialog's six action buttons to its onClick through debounced click
 * listeners, and keeps each button so that unbind can detach it later. The dialog has no bound
 * view fields, so unbind only clears the target reference and the listeners, and a second call to
 * it throws.
 */
package com.lansatro.pharos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class DefaultCardShareDialog_ViewBinding implements Unbinder {
    private DefaultCardShareDialog target;

    private View viewWechatCircle;
    private View viewWechat;
    private View viewQq;
    private View viewSave;
    private View viewCopy;
    private View viewCancel;

    @UiThread
    public DefaultCardShareDialog_ViewBinding(DefaultCardShareDialog target) {
        // The dialog window's decor view is the search root, so the dialog content must be in
        // place before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DefaultCardShareDialog_ViewBinding(final DefaultCardShareDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the button id is missing from the layout; the quoted text names
        // onClick in that error.
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
        viewWechat = view;
        // Clicks pass through the debouncer first and then reach the dialog, which applies its own
        // doubleClick check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "method 'onClick'");
        viewWechatCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
        viewQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        viewCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Tests the field directly, since there are no dialog fields to clear afterwards; a second
        // call throws instead of dereferencing the buttons that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;


        // Removing each listener drops the button's reference to the dialog before the field is
        // cleared.
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewWechatCircle.setOnClickListener(null);
        viewWechatCircle = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewCopy.setOnClickListener(null);
        viewCopy = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
