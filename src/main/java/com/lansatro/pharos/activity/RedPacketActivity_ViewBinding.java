/*
 * Wires RedPacketActivity to its layout. The constructor finds each required view in source and
 * stores it in the matching activity field. It gives the six clickable views (both tabs, withdraw,
 * the two invite images and the to-top button) a listener object of their own, built with this
 * binding and the target. unbind undoes this a single time: it nulls the fields, removes the
 * listeners and then calls the superclass unbind. A second call throws because target is already
 * null.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.recyclerview.AutoScrollRecyclerView;
import com.youth.banner.Banner;

public class RedPacketActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; the check at the start of unbind depends on this.
   */
  private RedPacketActivity target;

  /**
   * The six view fields keep the clickable views so unbind can detach their listeners, including
   * the three images that have no field on the activity.
   */
  private View viewTabOne;

  private View viewTabTwo;

  private View viewInviteWechat;

  private View viewInviteWechatCircle;

  private View viewToTop;

  private View viewWithdraw;

  /**
   * Calls super first to bind the base activity's views, then binds this activity's. A view that
   * is absent or of the wrong type makes the lookup fail with the given description.
   */
  @UiThread
  public RedPacketActivity_ViewBinding(final RedPacketActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rv_record = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rv_record'", RecyclerView.class);
    target.nest_scroll_view = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nest_scroll_view'", NestedScrollView.class);
    target.rv_scroll = Utils.findRequiredViewAsType(source, R.id.rv_scroll, "field 'rv_scroll'", AutoScrollRecyclerView.class);
    target.rv_class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_class'", RecyclerView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    // Clickable views are found as plain Views and then cast. That way the same object can be kept
    // for unbind and assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.tv_tab_1, "field 'tv_tab_1' and method 'onClick'");
    target.tv_tab_1 = Utils.castView(view, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
    viewTabOne = view;
    view.setOnClickListener(new RedPacketClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_tab_2, "field 'tv_tab_2' and method 'onClick'");
    target.tv_tab_2 = Utils.castView(view, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
    viewTabTwo = view;
    view.setOnClickListener(new RedPacketClickListener2(this, target));
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw' and method 'onClick'");
    target.tv_withdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    viewWithdraw = view;
    view.setOnClickListener(new RedPacketClickListener7(this, target));
    target.tv_tip_2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tv_tip_2'", TextView.class);
    target.tv_last_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    // These three views get a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.iv_invite_wechat, "method 'onClick'");
    viewInviteWechat = view;
    view.setOnClickListener(new RedPacketClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.iv_invite_wechat_circle, "method 'onClick'");
    viewInviteWechatCircle = view;
    view.setOnClickListener(new RedPacketClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.iv_to_top, "method 'onClick'");
    viewToTop = view;
    view.setOnClickListener(new RedPacketClickListener5(this, target));
  }

  @Override
  public void unbind() {
    RedPacketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind fail at the check above.
    this.target = null;

    target.rv_record = null;
    target.nest_scroll_view = null;
    target.rv_scroll = null;
    target.rv_class = null;
    target.appbarLayout = null;
    target.tv_tab_1 = null;
    target.tv_tab_2 = null;
    target.banner = null;
    target.tv_withdraw = null;
    target.tv_tip_2 = null;
    target.tv_last_time = null;
    target.tv_price = null;
    target.srl_refresh = null;

    // Listeners are removed through the stored views, because the activity fields were nulled just
    // above.
    viewTabOne.setOnClickListener(null);
    viewTabOne = null;
    viewTabTwo.setOnClickListener(null);
    viewTabTwo = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewInviteWechat.setOnClickListener(null);
    viewInviteWechat = null;
    viewInviteWechatCircle.setOnClickListener(null);
    viewInviteWechatCircle = null;
    viewToTop.setOnClickListener(null);
    viewToTop = null;

    // The base binding is released last.
    super.unbind();
  }
}
