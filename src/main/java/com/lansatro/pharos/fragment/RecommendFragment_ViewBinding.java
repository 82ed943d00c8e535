/*
 * Binds the RecommendFragment views after the base binding, failing with ButterKnife's error if
 * any required id is missing from the layout. Three views, tv_play_name, tv_daily_play and
 * cl_layout, also get debounced click listeners that forward to the fragment's onClick. Those
 * three views are kept in fields of this binding so unbind can detach their listeners after
 * nulling the fragment's fields and before handing over to the base unbind.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RecommendFragment target;

  private View tvPlayNameView;

  private View tvDailyPlayView;

  private View clLayoutView;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    super(target, source);

    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    target.smRefresh = Utils.findRequiredViewAsType(source, R.id.smRefresh, "field 'smRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.iv_play_img = Utils.findRequiredViewAsType(source, R.id.iv_play_img, "field 'iv_play_img'", ImageView.class);
    // Found as a plain View first, then cast, because the same object also receives a click
    // listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_play_name, "field 'tv_play_name' and method 'onClick'");
    target.tv_play_name = Utils.castView(view, R.id.tv_play_name, "field 'tv_play_name'", TextView.class);
    tvPlayNameView = view;
    // Each debounced listener is its own anonymous instance, but all of them call the same
    // onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daily_play, "field 'tv_daily_play' and method 'onClick'");
    target.tv_daily_play = Utils.castView(view, R.id.tv_daily_play, "field 'tv_daily_play'", TextView.class);
    tvDailyPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.vp_menu = Utils.findRequiredViewAsType(source, R.id.vp_menu, "field 'vp_menu'", ViewPager.class);
    target.tv_live_tip = Utils.findRequiredViewAsType(source, R.id.tv_live_tip, "field 'tv_live_tip'", TextView.class);
    target.tv_live_header = Utils.findRequiredViewAsType(source, R.id.tv_live_header, "field 'tv_live_header'", TextView.class);
    target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
    target.tv_live_desc = Utils.findRequiredViewAsType(source, R.id.tv_live_desc, "field 'tv_live_desc'", TextView.class);
    target.iv_live_img = Utils.findRequiredViewAsType(source, R.id.iv_live_img, "field 'iv_live_img'", ImageView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_index = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'll_index'", LinearLayout.class);
    target.sl_live_info = Utils.findRequiredViewAsType(source, R.id.sl_live_info, "field 'sl_live_info'", ShadowLayout.class);
    target.ll_daily_radio = Utils.findRequiredViewAsType(source, R.id.ll_daily_radio, "field 'll_daily_radio'", LinearLayout.class);
    target.ll_content_bottom = Utils.findRequiredViewAsType(source, R.id.ll_content_bottom, "field 'll_content_bottom'", LinearLayout.class);
    // cl_layout is looked up only for its click handler; the fragment gets no field for it, so
    // clLayoutView is the only reference kept.
    view = Utils.findRequiredView(source, R.id.cl_layout, "method 'onClick'");
    clLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smRefresh = null;
    target.banner = null;
    target.card_view = null;
    target.iv_play_img = null;
    target.tv_play_name = null;
    target.tv_daily_play = null;
    target.scrollView = null;
    target.iv_loading = null;
    target.vp_menu = null;
    target.tv_live_tip = null;
    target.tv_live_header = null;
    target.tv_live_title = null;
    target.tv_live_desc = null;
    target.iv_live_img = null;
    target.ll_content = null;
    target.ll_index = null;
    target.sl_live_info = null;
    target.ll_daily_radio = null;
    target.ll_content_bottom = null;

    // Listeners are removed from the kept views so they no longer hold the fragment through target
    // after unbinding.
    tvPlayNameView.setOnClickListener(null);
    tvPlayNameView = null;
    tvDailyPlayView.setOnClickListener(null);
    tvDailyPlayView = null;
    clLayoutView.setOnClickListener(null);
    clLayoutView = null;

    // The base binding is released last, after every field this subclass set.
    super.unbind();
  }
}
