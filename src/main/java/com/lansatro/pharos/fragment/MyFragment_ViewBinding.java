/*
 * Binds MyFragment's layout to the fragment and wires its click targets. The constructor looks up
 * each required view in the source root and type-checks it. It stores 21 of them in the fragment's
 * fields. It then attaches a debounced listener to 27 views, and every listener calls the same
 * target.onClick(v). Five views (iv_head, tv_userName, tv_my_user_id, iv_scan, tv_live_center) get
 * both a field and a listener. unbind must be called once, after construction completes. It clears
 * the fragment's fields, detaches every listener, and then lets the base binding clear its own
 * work.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;
import com.youth.banner.Banner;

public class MyFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind treats null as "already unbound".
   */
  private MyFragment target;

  /**
   * These view* fields keep only the views that received a listener, so unbind can detach each
   * one. Views bound only to fragment fields need no entry here.
   */
  private View viewIvHead;

  private View viewTvUserName;

  private View viewTvMyUserId;

  private View viewIvScan;

  private View viewTvLiveCenter;

  private View viewClDailySign;

  private View viewTvStudyRecord;

  private View viewTvOrderList;

  private View viewTvMyGroup;

  private View viewTvMyWallet;

  private View viewClOpenVip;

  private View viewTvInvite;

  private View viewTvPublishMaterial;

  private View viewTvColector;

  private View viewLlSuggestion;

  private View viewTvLearnCard;

  private View viewLlSet;

  private View viewClLayout;

  private View viewTvNotice;

  private View viewTvWisdomPost;

  private View viewTvOrderCreat;

  private View viewTvStationActive;

  private View viewTvStationActiveOrder;

  private View viewRlStationInfo;

  private View viewTvOil;

  private View viewTvRedPacket;

  private View viewTvCoupons;

  /**
   * Runs on the UI thread against the inflated root. super runs first so the base class's bindings
   * exist before this class adds its own.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    super(target, source);

    this.target = target;

    // Scratch variable reused for each lookup that also needs a listener.
    View view;
    // The description string goes into the exception message if the id is missing from the layout.
    // It names both the field and the method because this view fills both roles.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    // castView checks the view against ImageView. If the id points at a different widget type, it
    // throws and names the field.
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // Kept so unbind can remove the listener below.
    viewIvHead = view;
    // The anonymous listener captures target. Each tap calls target.onClick with the tapped view,
    // and the debouncing base drops quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same field-plus-listener pattern as iv_head, here for a TextView.
    view = Utils.findRequiredView(source, R.id.tv_userName, "field 'tv_userName' and method 'onClick'");
    target.tv_userName = Utils.castView(view, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    viewTvUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The user id text is clickable and routed through the shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_my_user_id, "field 'tv_my_user_id' and method 'onClick'");
    target.tv_my_user_id = Utils.castView(view, R.id.tv_my_user_id, "field 'tv_my_user_id'", TextView.class);
    viewTvMyUserId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field-only views use findRequiredViewAsType, which does the lookup and type check in one
    // call. They get no listener and no view* field.
    target.tv_user_level = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tv_user_level'", TextView.class);
    target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
    // Bindings run in statement order. The first missing or mistyped view throws out of the
    // constructor, leaving every later field unset.
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.tv_un_login_desc = Utils.findRequiredViewAsType(source, R.id.tv_un_login_desc, "field 'tv_un_login_desc'", TextView.class);
    target.tv_sing_status = Utils.findRequiredViewAsType(source, R.id.tv_sing_status, "field 'tv_sing_status'", TextView.class);
    target.tv_curr_host = Utils.findRequiredViewAsType(source, R.id.tv_curr_host, "field 'tv_curr_host'", TextView.class);
    // The view at R.id.refreshLayout must be assignable to RefreshLayout, or the cast check fails at bind
    // time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // parallax is an ImageView; binding fails if the layout uses another type at this id.
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", ImageView.class);
    target.iv_station_img = Utils.findRequiredViewAsType(source, R.id.iv_station_img, "field 'iv_station_img'", ImageView.class);
    target.iv_tag_1 = Utils.findRequiredViewAsType(source, R.id.iv_tag_1, "field 'iv_tag_1'", ImageView.class);
    // iv_scan sits among the field-only bindings but also takes a listener. Statement order only
    // affects which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onClick'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_tag_2 = Utils.findRequiredViewAsType(source, R.id.iv_tag_2, "field 'iv_tag_2'", ImageView.class);
    // sl_station and sl_banner must both be ShadowLayout instances in the layout.
    target.sl_station = Utils.findRequiredViewAsType(source, R.id.sl_station, "field 'sl_station'", ShadowLayout.class);
    target.sl_banner = Utils.findRequiredViewAsType(source, R.id.sl_banner, "field 'sl_banner'", ShadowLayout.class);
    // scrollView is bound as a NestedScrollView, so a plain ScrollView at this id fails the cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // tv_live_center is the last view that gets both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_live_center, "field 'tv_live_center' and method 'onClick'");
    target.tv_live_center = Utils.castView(view, R.id.tv_live_center, "field 'tv_live_center'", TextView.class);
    viewTvLiveCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // banner is typed as the Banner widget and cleared in unbind like the other fields.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // From here on, views get only a listener and no fragment field. The description names just
    // the method, so a missing id reports that onClick needed it.
    view = Utils.findRequiredView(source, R.id.cl_daily_sign, "method 'onClick'");
    viewClDailySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like every listener here, this one passes the view itself, so onClick must tell it apart by
    // R.id.tv_study_record.
    view = Utils.findRequiredView(source, R.id.tv_study_record, "method 'onClick'");
    viewTvStudyRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_list, "method 'onClick'");
    viewTvOrderList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_group, "method 'onClick'");
    viewTvMyGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'onClick'");
    viewTvMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_open_vip, "method 'onClick'");
    viewClOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    viewTvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_material, "method 'onClick'");
    viewTvPublishMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colector, "method 'onClick'");
    viewTvColector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggestion, "method 'onClick'");
    viewLlSuggestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learnCard, "method 'onClick'");
    viewTvLearnCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set, "method 'onClick'");
    viewLlSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cl_layout is a container, and a tap anywhere on it reaches onClick with the container as v.
    view = Utils.findRequiredView(source, R.id.cl_layout, "method 'onClick'");
    viewClLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onClick'");
    viewTvNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wisdomPost, "method 'onClick'");
    viewTvWisdomPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_creat, "method 'onClick'");
    viewTvOrderCreat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_active, "method 'onClick'");
    viewTvStationActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station_active_order, "method 'onClick'");
    viewTvStationActiveOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_station_info reaches onClick the same way. Its child views are bound separately above as
    // fields.
    view = Utils.findRequiredView(source, R.id.rl_station_info, "method 'onClick'");
    viewRlStationInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oil, "method 'onClick'");
    viewTvOil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_red_packet, "method 'onClick'");
    viewTvRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last listener binding. A new clickable id needs a view* field, a block like this, and a
    // matching detach pair in unbind.
    view = Utils.findRequiredView(source, R.id.tv_coupons, "method 'onClick'");
    viewTvCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the fragment's fields and listeners, then delegates to the base binding. A second call
   * fails.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest of the work, so the guard above trips on any later call.
    this.target = null;

    // After this, the fragment's view fields read as null, so code running after unbind must not
    // use them.
    target.iv_head = null;
    target.tv_userName = null;
    target.tv_my_user_id = null;
    target.tv_user_level = null;
    target.tv_station_name = null;
    target.tv_message_count = null;
    target.tv_un_login_desc = null;
    target.tv_sing_status = null;
    target.tv_curr_host = null;
    target.refreshLayout = null;
    target.parallax = null;
    target.iv_station_img = null;
    target.iv_tag_1 = null;
    target.iv_scan = null;
    target.iv_tag_2 = null;
    target.sl_station = null;
    target.sl_banner = null;
    target.scrollView = null;
    target.tv_live_center = null;
    target.tv_title = null;
    target.banner = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // references the fragment. The field is then nulled.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvUserName.setOnClickListener(null);
    viewTvUserName = null;
    viewTvMyUserId.setOnClickListener(null);
    viewTvMyUserId = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
    viewTvLiveCenter.setOnClickListener(null);
    viewTvLiveCenter = null;
    viewClDailySign.setOnClickListener(null);
    viewClDailySign = null;
    viewTvStudyRecord.setOnClickListener(null);
    viewTvStudyRecord = null;
    viewTvOrderList.setOnClickListener(null);
    viewTvOrderList = null;
    viewTvMyGroup.setOnClickListener(null);
    viewTvMyGroup = null;
    viewTvMyWallet.setOnClickListener(null);
    viewTvMyWallet = null;
    viewClOpenVip.setOnClickListener(null);
    viewClOpenVip = null;
    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
    viewTvPublishMaterial.setOnClickListener(null);
    viewTvPublishMaterial = null;
    viewTvColector.setOnClickListener(null);
    viewTvColector = null;
    viewLlSuggestion.setOnClickListener(null);
    viewLlSuggestion = null;
    viewTvLearnCard.setOnClickListener(null);
    viewTvLearnCard = null;
    viewLlSet.setOnClickListener(null);
    viewLlSet = null;
    viewClLayout.setOnClickListener(null);
    viewClLayout = null;
    viewTvNotice.setOnClickListener(null);
    viewTvNotice = null;
    viewTvWisdomPost.setOnClickListener(null);
    viewTvWisdomPost = null;
    viewTvOrderCreat.setOnClickListener(null);
    viewTvOrderCreat = null;
    viewTvStationActive.setOnClickListener(null);
    viewTvStationActive = null;
    viewTvStationActiveOrder.setOnClickListener(null);
    viewTvStationActiveOrder = null;
    viewRlStationInfo.setOnClickListener(null);
    viewRlStationInfo = null;
    viewTvOil.setOnClickListener(null);
    viewTvOil = null;
    viewTvRedPacket.setOnClickListener(null);
    viewTvRedPacket = null;
    viewTvCoupons.setOnClickListener(null);
    viewTvCoupons = null;

    // Base unbind runs last, after this class has removed everything it added.
    super.unbind();
  }
}
