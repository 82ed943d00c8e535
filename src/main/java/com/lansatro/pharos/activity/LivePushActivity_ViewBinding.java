/*
 * Binds LivePushActivity's annotated views and click handlers against a root view. The constructor
 * looks up each required id, casts it, and stores it in the target's field. Clickable views get a
 * debouncing listener that forwards to target.onClick, and a private reference to each is kept.
 * unbind reverses all of this and then defers to the base binding.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class LivePushActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private LivePushActivity target;

  /**
   * Each private View field holds a clickable view only so that unbind can detach its listener.
   * Some of them, such as close and back, have no field on the activity.
   */
  private View startView;

  private View danmakuView;

  private View unReadMessageView;

  private View shareView;

  private View closeView;

  private View cameraSwitchView;

  private View liveEndView;

  private View refreshView;

  private View beautyView;

  private View shutUpListView;

  private View backView;

  @UiThread
  public LivePushActivity_ViewBinding(LivePushActivity target, View source) {
    // The base binding handles the views bound by BaseActivity before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts it in one step, throwing if the view is
    // missing. The string names the field in that error message.
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
    // Views that are both fields and click targets are found once, then cast separately so the
    // same reference serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    startView = view;
    // The debouncing listener filters rapid repeat clicks and forwards each accepted one to the
    // single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_net_speed = Utils.findRequiredViewAsType(source, R.id.tv_net_speed, "field 'tv_net_speed'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_watch_num = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tv_watch_num'", TextView.class);
    target.tv_live_time = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tv_live_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_danmaku, "field 'tv_danmaku' and method 'onClick'");
    target.tv_danmaku = Utils.castView(view, R.id.tv_danmaku, "field 'tv_danmaku'", TextView.class);
    danmakuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_live_time_finished = Utils.findRequiredViewAsType(source, R.id.tv_live_time_finished, "field 'tv_live_time_finished'", TextView.class);
    target.tv_watch_num_finished = Utils.findRequiredViewAsType(source, R.id.tv_watch_num_finished, "field 'tv_watch_num_finished'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_live_end, "field 'cl_live_end' and method 'onClick'");
    target.cl_live_end = Utils.castView(view, R.id.cl_live_end, "field 'cl_live_end'", ConstraintLayout.class);
    liveEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tx_cloud_view = Utils.findRequiredViewAsType(source, R.id.tx_cloud_view, "field 'tx_cloud_view'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.tv_un_read_message, "field 'tv_un_read_message' and method 'onClick'");
    target.tv_un_read_message = Utils.castView(view, R.id.tv_un_read_message, "field 'tv_un_read_message'", TextView.class);
    unReadMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only views are found without a cast, because the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera_switch, "method 'onClick'");
    cameraSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beauty, "method 'onClick'");
    beautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shut_up_list, "method 'onClick'");
    shutUpListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LivePushActivity target = this.target;
    // A second unbind fails fast, because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so that it no longer holds the view hierarchy.
    target.tv_count_down = null;
    target.tv_start = null;
    target.tv_net_speed = null;
    target.recycler_view = null;
    target.tv_user_name = null;
    target.tv_watch_num = null;
    target.tv_live_time = null;
    target.tv_danmaku = null;
    target.tv_live_time_finished = null;
    target.tv_watch_num_finished = null;
    target.cl_live_end = null;
    target.iv_avatar = null;
    target.tx_cloud_view = null;
    target.tv_un_read_message = null;

    // Detaches each click listener before dropping the view, so no click can reach the activity
    // after unbinding.
    startView.setOnClickListener(null);
    startView = null;
    danmakuView.setOnClickListener(null);
    danmakuView = null;
    liveEndView.setOnClickListener(null);
    liveEndView = null;
    unReadMessageView.setOnClickListener(null);
    unReadMessageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    cameraSwitchView.setOnClickListener(null);
    cameraSwitchView = null;
    backView.setOnClickListener(null);
    backView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    shutUpListView.setOnClickListener(null);
    shutUpListView = null;

    // Runs last, so the base binding releases BaseActivity's views after this class has released
    // its own.
    super.unbind();
  }
}
