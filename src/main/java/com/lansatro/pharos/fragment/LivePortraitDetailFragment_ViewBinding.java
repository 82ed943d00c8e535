/*
 * Looks up the portrait live-detail fragment's views in the inflated layout, stores them in the
 * fragment's fields and attaches click forwarding, then undoes all of it on unbind. The
 * constructor runs the base binding first and then binds each view in turn. A required lookup
 * throws if the view is absent or has the wrong class, and the error names the field or method
 * given in the description string. Every click listener calls the same target.onClick, so the
 * fragment tells the sources apart by view id. unbind may run only once; a second call throws.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;
import com.lansatro.pharos.view.tiktok_like.FlutteringLayout;

/**
 * Extends the base binding so the base class's views are bound and released through the super
 * calls at the start of the constructor and the end of unbind.
 */
public class LivePortraitDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held so unbind can clear the fragment's fields; it is set to null during unbind, and that null
   * is how a repeated unbind is detected.
   */
  private LivePortraitDetailFragment target;

  /**
   * Each View field below keeps a view that was given a click listener, so unbind can remove that
   * listener, including on views the fragment keeps no field for.
   */
  private View unReadMessageView;

  private View shopView;

  private View shareView;

  private View shopInfoView;

  private View playStatusView;

  private View speedView;

  private View sendView;

  private View ticketView;

  private View detailView;

  private View closeView;

  private View shopCloseView;

  private View likeView;

  /**
   * Marked for the UI thread because it touches views and sets their listeners.
   */
  @UiThread
  public LivePortraitDetailFragment_ViewBinding(final LivePortraitDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.flutter_layout = Utils.findRequiredViewAsType(source, R.id.flutter_layout, "field 'flutter_layout'", FlutteringLayout.class);
    View view;
    // One lookup serves both the field and the listener, so the description names both uses and a
    // missing view's error points at each.
    view = Utils.findRequiredView(source, R.id.tv_un_read_message, "field 'tv_un_read_message' and method 'onClick'");
    // castView checks that the found view really is a TextView, so a layout mismatch fails here
    // rather than at first use in the fragment.
    target.tv_un_read_message = Utils.castView(view, R.id.tv_un_read_message, "field 'tv_un_read_message'", TextView.class);
    unReadMessageView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick hands the view to the
    // fragment's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // Bound as a plain View, so no class check is made for the placeholder.
    target.view_place_holder = Utils.findRequiredView(source, R.id.view_place_holder, "field 'view_place_holder'");
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.iv_shop_img = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'iv_shop_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'iv_shop' and method 'onClick'");
    target.iv_shop = Utils.castView(view, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_shop_title = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tv_shop_title'", TextView.class);
    target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_watch_num = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tv_watch_num'", TextView.class);
    target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_shop_info, "field 'cl_shop_info' and method 'onClick'");
    target.cl_shop_info = Utils.castView(view, R.id.cl_shop_info, "field 'cl_shop_info'", ConstraintLayout.class);
    shopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_seek = Utils.findRequiredViewAsType(source, R.id.ll_seek, "field 'll_seek'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_status, "field 'iv_play_status' and method 'onClick'");
    target.iv_play_status = Utils.castView(view, R.id.iv_play_status, "field 'iv_play_status'", ImageView.class);
    playStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_play_times = Utils.findRequiredViewAsType(source, R.id.tv_play_times, "field 'tv_play_times'", TextView.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
    target.tv_total_times = Utils.findRequiredViewAsType(source, R.id.tv_total_times, "field 'tv_total_times'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'tv_speed' and method 'onClick'");
    target.tv_speed = Utils.castView(view, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'iv_send' and method 'onClick'");
    target.iv_send = Utils.castView(view, R.id.iv_send, "field 'iv_send'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The next five views are only clickable: no fragment field is set, and the private field is
    // the sole reference kept so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.iv_ticket, "method 'onClick'");
    ticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail, "method 'onClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_close, "method 'onClick'");
    shopCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_like, "method 'onClick'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reads and clears target before anything else, so a second call hits the null check and throws
   * instead of running the clean-up twice.
   */
  @Override
  public void unbind() {
    LivePortraitDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the view tree so it no longer holds views from this
    // binding.
    target.flutter_layout = null;
    target.tv_un_read_message = null;
    target.recycler_view = null;
    target.view_place_holder = null;
    target.et_input = null;
    target.iv_avatar = null;
    target.iv_shop_img = null;
    target.iv_shop = null;
    target.tv_shop_title = null;
    target.tv_shop_price = null;
    target.tv_user_name = null;
    target.tv_watch_num = null;
    target.tv_like_count = null;
    target.iv_share = null;
    target.cl_shop_info = null;
    target.ll_seek = null;
    target.iv_play_status = null;
    target.tv_play_times = null;
    target.seek_bar = null;
    target.tv_total_times = null;
    target.tv_speed = null;
    target.iv_send = null;

    // Listeners are removed from the views themselves because each anonymous listener captures the
    // fragment through target.
    unReadMessageView.setOnClickListener(null);
    unReadMessageView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    shopInfoView.setOnClickListener(null);
    shopInfoView = null;
    playStatusView.setOnClickListener(null);
    playStatusView = null;
    speedView.setOnClickListener(null);
    speedView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    ticketView.setOnClickListener(null);
    ticketView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shopCloseView.setOnClickListener(null);
    shopCloseView = null;
    likeView.setOnClickListener(null);
    likeView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
