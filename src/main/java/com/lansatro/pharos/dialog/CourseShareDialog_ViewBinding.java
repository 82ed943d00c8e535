/*
 * Connects CourseShareDialog to its layout. The constructor looks up the six card views by id and
 * stores them in the dialog's fields. It also gives each of the six action buttons a debounced
 * click listener that forwards to the dialog's onClick. unbind reverses this by nulling those
 * fields and detaching the listeners, and it may run only once per binding.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class CourseShareDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks a binding that has already
     * been released.
     */
    private CourseShareDialog target;

    /**
     * The button references are kept only so that unbind can remove their listeners later.
     */
    private View viewWechatCircle;
    private View viewWechat;
    private View viewWeibo;
    private View viewSave;
    private View viewQq;
    private View viewCancel;

    @UiThread
    public CourseShareDialog_ViewBinding(CourseShareDialog target) {
        // With no explicit root, views are searched for in the dialog window's decor view, so the
        // dialog's content must already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseShareDialog_ViewBinding(final CourseShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.cl_layout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'cl_layout'", ConstraintLayout.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.iv_course_img = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'iv_course_img'", ImageView.class);
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // One view variable is reused for every button, and each button is also saved in its own
        // field before its listener is attached.
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
        viewWechat = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
        // shares; passing clicks go straight to the dialog's onClick.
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
        view = Utils.findRequiredView(source, R.id.tv_weibo, "method 'onClick'");
        viewWeibo = view;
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
        // Copying target to a local lets the method clear the field first and still null the
        // dialog's views afterwards.
        CourseShareDialog target = this.target;
        if (target == null) {
            // A second unbind fails here, before it can reach the button fields that the first
            // call already set to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cl_layout = null;
        target.iv_avatar = null;
        target.iv_course_img = null;
        target.iv_qr_code = null;
        target.tv_user_name = null;
        target.tv_title = null;

        // Detaching each listener drops the button's reference to the dialog, and nulling the
        // field releases the button.
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewWechatCircle.setOnClickListener(null);
        viewWechatCircle = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
        viewWeibo.setOnClickListener(null);
        viewWeibo = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
