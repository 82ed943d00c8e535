/*
 * Looks up the speed dialog's five option views and cl_layout, assigns them to the dialog's
 * fields, and routes taps on the five options to its onClick(View). cl_layout is only assigned
 * here; the dialog sets its click itself. unbind() nulls every field the constructor set, detaches
 * the five listeners, and may run only once.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class VideoSpeedDialog_ViewBinding implements Unbinder {
  private VideoSpeedDialog target;

  /**
   * Kept only so unbind() can detach the click listeners. The dialog's fields hold the same views
   * typed as TextView.
   */
  private View tvSpeed1View;
  private View tvSpeed2View;
  private View tvSpeed3View;
  private View tvSpeed4View;
  private View tvSpeed5View;

  /**
   * Uses the dialog window's decor view as the root for every lookup.
   */
  @UiThread
  public VideoSpeedDialog_ViewBinding(VideoSpeedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSpeedDialog_ViewBinding(final VideoSpeedDialog target, View source) {
    this.target = target;

    View view;
    // Throws if tv_speed_1 is missing, and castView throws if it is not a TextView, so a layout
    // mismatch fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_speed_1, "field 'tv_speed_1' and method 'onClick'");
    target.tv_speed_1 = Utils.castView(view, R.id.tv_speed_1, "field 'tv_speed_1'", TextView.class);
    tvSpeed1View = view;
    // Debounced, so a double tap reaches onClick once even before the dialog's own doubleClick()
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed_2, "field 'tv_speed_2' and method 'onClick'");
    target.tv_speed_2 = Utils.castView(view, R.id.tv_speed_2, "field 'tv_speed_2'", TextView.class);
    tvSpeed2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed_3, "field 'tv_speed_3' and method 'onClick'");
    target.tv_speed_3 = Utils.castView(view, R.id.tv_speed_3, "field 'tv_speed_3'", TextView.class);
    tvSpeed3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed_4, "field 'tv_speed_4' and method 'onClick'");
    target.tv_speed_4 = Utils.castView(view, R.id.tv_speed_4, "field 'tv_speed_4'", TextView.class);
    tvSpeed4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed_5, "field 'tv_speed_5' and method 'onClick'");
    target.tv_speed_5 = Utils.castView(view, R.id.tv_speed_5, "field 'tv_speed_5'", TextView.class);
    tvSpeed5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Assigned without a listener, because the dialog attaches its dismiss click in initView.
    target.cl_layout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'cl_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSpeedDialog target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the dialog's view fields are null, and touching them before a new bind
    // throws NullPointerException.
    target.tv_speed_1 = null;
    target.tv_speed_2 = null;
    target.tv_speed_3 = null;
    target.tv_speed_4 = null;
    target.tv_speed_5 = null;
    target.cl_layout = null;

    // Removing each listener drops the anonymous class's hold on the dialog.
    tvSpeed1View.setOnClickListener(null);
    tvSpeed1View = null;
    tvSpeed2View.setOnClickListener(null);
    tvSpeed2View = null;
    tvSpeed3View.setOnClickListener(null);
    tvSpeed3View = null;
    tvSpeed4View.setOnClickListener(null);
    tvSpeed4View = null;
    tvSpeed5View.setOnClickListener(null);
    tvSpeed5View = null;
  }
}
