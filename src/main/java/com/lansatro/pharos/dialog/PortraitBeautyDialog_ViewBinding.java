/*
 * Connects a PortraitBeautyDialog to its views. The constructor finds each view by id, stores the
 * checkbox and the three sliders in the dialog's fields, and sends clicks on the reset and dismiss
 * views to onViewClicked. unbind reverses this: it clears the dialog's fields and both click
 * listeners, so the views and the dialog stop referencing each other.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class PortraitBeautyDialog_ViewBinding implements Unbinder {
  private PortraitBeautyDialog target;

  private View viewTvReset;

  private View viewDismiss;

  @UiThread
  public PortraitBeautyDialog_ViewBinding(PortraitBeautyDialog target) {
    // With no root given, it searches the dialog window's decor view, so the dialog's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortraitBeautyDialog_ViewBinding(final PortraitBeautyDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text only names the field in that error.
    target.cbBeauty = Utils.findRequiredViewAsType(source, R.id.cb_beauty, "field 'cbBeauty'", CheckBox.class);
    target.sbBeauty = Utils.findRequiredViewAsType(source, R.id.sb_beauty, "field 'sbBeauty'", SeekBar.class);
    target.sbWhite = Utils.findRequiredViewAsType(source, R.id.sb_white, "field 'sbWhite'", SeekBar.class);
    target.sbRed = Utils.findRequiredViewAsType(source, R.id.sb_red, "field 'sbRed'", SeekBar.class);
    viewTvReset = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, then hands
    // the click to the dialog.
    viewTvReset.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewDismiss = Utils.findRequiredView(source, R.id.view_dismiss, "method 'onViewClicked'");
    viewDismiss.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitBeautyDialog target = this.target;
    // A second call throws instead of passing silently, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbBeauty = null;
    target.sbBeauty = null;
    target.sbWhite = null;
    target.sbRed = null;

    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
  }
}
