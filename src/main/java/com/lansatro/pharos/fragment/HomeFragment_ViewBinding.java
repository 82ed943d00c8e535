/*
 * Connects HomeFragment's view fields to the views in its inflated layout by id, and sends taps on
 * five views to the fragment's onClick through debouncing listeners. The constructor fills the
 * fields and keeps each clickable view in a field of its own. unbind clears the fragment's fields
 * and removes those listeners, so the views stop calling into the fragment. unbind may run only
 * once.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;
import com.lansatro.pharos.view.viewpager.LazyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * These fields hold the clickable views so unbind can remove their listeners; the iv_close view
   * has no matching fragment field and is kept only here.
   */
  private View view2131297135;

  private View view2131296721;

  private View view2131296646;

  private View view2131296707;

  private View view2131296822;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that failure.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'viewPager'", LazyViewPager.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    // Clickable views are first looked up without a type, so the same view can be cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.sl_radio_player, "field 'sl_radio_player' and method 'onClick'");
    target.sl_radio_player = Utils.castView(view, R.id.sl_radio_player, "field 'sl_radio_player'", ShadowLayout.class);
    view2131297135 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, and
    // HomeFragment.onClick then applies its own isFastClick check too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_fm_img = Utils.findRequiredViewAsType(source, R.id.iv_fm_img, "field 'iv_fm_img'", ImageView.class);
    target.tv_radio_title = Utils.findRequiredViewAsType(source, R.id.tv_radio_title, "field 'tv_radio_title'", TextView.class);
    target.tv_play_time = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tv_play_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_status, "field 'iv_play_status' and method 'onClick'");
    target.iv_play_status = Utils.castView(view, R.id.iv_play_status, "field 'iv_play_status'", ImageView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_theme_bg = Utils.findRequiredViewAsType(source, R.id.iv_theme_bg, "field 'iv_theme_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onClick'");
    target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    // iv_close is bound only for its click, since the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magic_indicator = null;
    target.sl_radio_player = null;
    target.iv_fm_img = null;
    target.tv_radio_title = null;
    target.tv_play_time = null;
    target.iv_play_status = null;
    target.iv_theme_bg = null;
    target.iv_scan = null;
    target.ll_search = null;
    target.iv_loading = null;
    target.fl_layout = null;

    // Removing the listeners stops these views from calling the fragment once the bindings are
    // released.
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;

    // The base class bindings are released after this class's own.
    super.unbind();
  }
}
