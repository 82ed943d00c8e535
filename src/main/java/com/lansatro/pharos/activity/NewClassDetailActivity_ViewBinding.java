/*
 * Binds the course detail layout to NewClassDetailActivity fields and click listeners, and undoes
 * that binding. The constructor looks up each required view by id and casts it to the field's
 * type. For each clickable view it also keeps the view in a private field and attaches a listener
 * built from this binding and the target. unbind reverses this: it nulls the activity fields,
 * detaches and drops every listener view, then calls the base unbind. It may run only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.player.CustomVideoPlayer;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewClassDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings were already released.
   */
  private NewClassDetailActivity target;

  /**
   * Each of these fields keeps a clickable view only so unbind can remove its listener; several of
   * these views have no activity field at all.
   */
  private View collectionView;

  private View openVipView;

  private View commentView;

  private View watchTipView;

  private View watchBuyTipView;

  private View buyCourseView;

  private View imgPlayView;

  private View commentHolderView;

  private View shareView;

  private View backCourseView;

  private View replayView;

  private View continuePlayView;

  @UiThread
  public NewClassDetailActivity_ViewBinding(final NewClassDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view. The view is found untyped first, so the same reference can
    // be cast for the field and also stored for listener removal.
    View view;
    // Views without a click handler are bound straight into activity fields, with no private copy.
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", CustomVideoPlayer.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.iv_course_img = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'iv_course_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tv_collection' and method 'onClick'");
    target.tv_collection = Utils.castView(view, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    // Kept apart from target.tv_collection because unbind nulls the activity field before it
    // detaches the listener.
    collectionView = view;
    // The listener holds both this binding and the target, so the view keeps the activity
    // reachable until unbind removes the listener.
    view.setOnClickListener(new NewClassDetailClickListener22(this, target));
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    // Same pattern as tv_collection: find the view, cast it into the field, keep it, and attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_open_vip, "field 'll_open_vip' and method 'onClick'");
    target.ll_open_vip = Utils.castView(view, R.id.ll_open_vip, "field 'll_open_vip'", LinearLayout.class);
    openVipView = view;
    view.setOnClickListener(new NewClassDetailClickListener4(this, target));
    target.tv_buy_tip = Utils.findRequiredViewAsType(source, R.id.tv_buy_tip, "field 'tv_buy_tip'", TextView.class);
    target.tv_buy_desc = Utils.findRequiredViewAsType(source, R.id.tv_buy_desc, "field 'tv_buy_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_hits = Utils.findRequiredViewAsType(source, R.id.tv_hits, "field 'tv_hits'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new NewClassDetailClickListener5(this, target));
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_buy_tip, "field 'tv_watch_buy_tip' and method 'onClick'");
    target.tv_watch_buy_tip = Utils.castView(view, R.id.tv_watch_buy_tip, "field 'tv_watch_buy_tip'", TextView.class);
    watchBuyTipView = view;
    view.setOnClickListener(new NewClassDetailActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_buy_course, "field 'tv_buy_course' and method 'onClick'");
    target.tv_buy_course = Utils.castView(view, R.id.tv_buy_course, "field 'tv_buy_course'", TextView.class);
    buyCourseView = view;
    view.setOnClickListener(new NewClassDetailActivityClickListener2(this, target));
    target.tv_continue_time = Utils.findRequiredViewAsType(source, R.id.tv_continue_time, "field 'tv_continue_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_watch_tip, "field 'll_watch_tip' and method 'onClick'");
    target.ll_watch_tip = Utils.castView(view, R.id.ll_watch_tip, "field 'll_watch_tip'", LinearLayout.class);
    watchTipView = view;
    view.setOnClickListener(new NewClassDetailClickListener6(this, target));
    // Bound as a plain View, so no cast is needed.
    target.view_holder = Utils.findRequiredView(source, R.id.view_holder, "field 'view_holder'");
    target.ll_continue_play = Utils.findRequiredViewAsType(source, R.id.ll_continue_play, "field 'll_continue_play'", LinearLayout.class);
    target.ll_course_detail = Utils.findRequiredViewAsType(source, R.id.ll_course_detail, "field 'll_course_detail'", LinearLayout.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    // These six views are looked up only for their clicks; the private field is this binding's
    // only reference to each of them.
    view = Utils.findRequiredView(source, R.id.iv_img_play, "method 'onClick'");
    imgPlayView = view;
    view.setOnClickListener(new NewClassDetailClickListener23(this, target));
    view = Utils.findRequiredView(source, R.id.tv_comment_holder, "method 'onClick'");
    commentHolderView = view;
    view.setOnClickListener(new NewClassDetailClickListener32(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new NewClassDetailClickListener42(this, target));
    view = Utils.findRequiredView(source, R.id.tv_back_course, "method 'onClick'");
    backCourseView = view;
    view.setOnClickListener(new NewClassDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_replay, "method 'onClick'");
    replayView = view;
    view.setOnClickListener(new NewClassDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_continue_play, "method 'onClick'");
    continuePlayView = view;
    view.setOnClickListener(new NewClassDetailClickListener3(this, target));
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled first while the activity fields are still
    // cleared through the local.
    NewClassDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step fails the binding is already marked
    // as released.
    this.target = null;

    target.video_player = null;
    target.view_pager = null;
    target.iv_course_img = null;
    target.tv_collection = null;
    target.tv_course_title = null;
    target.tv_count = null;
    target.tv_desc = null;
    target.app_bar_layout = null;
    target.ll_open_vip = null;
    target.tv_buy_tip = null;
    target.tv_buy_desc = null;
    target.tv_price = null;
    target.tv_hits = null;
    target.ll_bottom = null;
    target.tv_comment = null;
    target.tv_like = null;
    target.tv_watch_buy_tip = null;
    target.tv_buy_course = null;
    target.tv_continue_time = null;
    target.ll_watch_tip = null;
    target.view_holder = null;
    target.ll_continue_play = null;
    target.ll_course_detail = null;
    target.magic_indicator = null;

    // Each listener is removed before its field is dropped, because once the field is nulled there
    // is nothing left to detach it through.
    collectionView.setOnClickListener(null);
    collectionView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    watchBuyTipView.setOnClickListener(null);
    watchBuyTipView = null;
    buyCourseView.setOnClickListener(null);
    buyCourseView = null;
    watchTipView.setOnClickListener(null);
    watchTipView = null;
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    commentHolderView.setOnClickListener(null);
    commentHolderView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backCourseView.setOnClickListener(null);
    backCourseView = null;
    replayView.setOnClickListener(null);
    replayView = null;
    continuePlayView.setOnClickListener(null);
    continuePlayView = null;

    // The base unbind runs last, after this class has released all of its views.
    super.unbind();
  }
}
