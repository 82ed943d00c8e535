/*
 * Connects RedPacketDialog's view fields and its onClick method to the views in the dialog layout,
 * and clears them in unbind. The one-argument constructor searches the dialog window's decor view.
 * The two-argument one looks up each id, casts it, stores it in the dialog field, and gives each
 * of the five clickable views a listener that forwards to target.onClick. Those views are also
 * kept here so unbind can remove their listeners. unbind may run only once; a second call throws
 * IllegalStateException.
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

public class RedPacketDialog_ViewBinding implements Unbinder {
    private RedPacketDialog target;

    private View ivCloseView;
    private View ivInviteWechatQuicklyView;
    private View ivInviteView;
    private View ivWaitView;
    private View ivOpenView;

    @UiThread
    public RedPacketDialog_ViewBinding(RedPacketDialog target) {
        // Needs the dialog's window to exist, since every lookup searches its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketDialog_ViewBinding(final RedPacketDialog target, View source) {
        this.target = target;

        View view;
        // The lookup throws, using the given description, if the id is missing or the view has a
        // different type.
        target.cl_open_dialog = Utils.findRequiredViewAsType(source, R.id.cl_open_dialog, "field 'cl_open_dialog'", ConstraintLayout.class);
        target.cl_packet_ing = Utils.findRequiredViewAsType(source, R.id.cl_packet_ing, "field 'cl_packet_ing'", ConstraintLayout.class);
        target.cl_packet_exit = Utils.findRequiredViewAsType(source, R.id.cl_packet_exit, "field 'cl_packet_exit'", ConstraintLayout.class);
        // iv_open needs both a field and a click method, so it is found first and then cast, and
        // the raw view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_open, "field 'iv_open' and method 'onClick'");
        target.iv_open = Utils.castView(view, R.id.iv_open, "field 'iv_open'", ImageView.class);
        ivOpenView = view;
        // DebouncingOnClickListener ignores clicks that follow each other too quickly, which keeps
        // fast double taps from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_invite, "field 'iv_invite' and method 'onClick'");
        target.iv_invite = Utils.castView(view, R.id.iv_invite, "field 'iv_invite'", ImageView.class);
        ivInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_invite_wechat_quickly, "field 'iv_invite_wechat_quickly' and method 'onClick'");
        target.iv_invite_wechat_quickly = Utils.castView(view, R.id.iv_invite_wechat_quickly, "field 'iv_invite_wechat_quickly'", ImageView.class);
        ivInviteWechatQuicklyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tv_last_money = Utils.findRequiredViewAsType(source, R.id.tv_last_money, "field 'tv_last_money'", TextView.class);
        target.tv_exit_desc = Utils.findRequiredViewAsType(source, R.id.tv_exit_desc, "field 'tv_exit_desc'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_withdraw_desc = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_desc, "field 'tv_withdraw_desc'", TextView.class);
        // iv_wait has no field in the dialog; only its listener is bound, so only ivWaitView keeps
        // it.
        view = Utils.findRequiredView(source, R.id.iv_wait, "method 'onClick'");
        ivWaitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind hits the guard above.
        this.target = null;

        target.cl_open_dialog = null;
        target.cl_packet_ing = null;
        target.cl_packet_exit = null;
        target.iv_open = null;
        target.iv_invite = null;
        target.iv_close = null;
        target.iv_avatar = null;
        target.iv_invite_wechat_quickly = null;
        target.tv_last_money = null;
        target.tv_exit_desc = null;
        target.tv_price = null;
        target.tv_withdraw_desc = null;

        // Removing each listener stops the views from holding the dialog through the anonymous
        // listener classes.
        ivOpenView.setOnClickListener(null);
        ivOpenView = null;
        ivInviteView.setOnClickListener(null);
        ivInviteView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivInviteWechatQuicklyView.setOnClickListener(null);
        ivInviteWechatQuicklyView = null;
        ivWaitView.setOnClickListener(null);
        ivWaitView = null;
    }
}
