/*
 * Butter Knife binding for BeautyDialog. It finds the checkbox and the three seek bars under a
 * source view, assigns them to the dialog's fields, and routes tv_reset and view_dismiss clicks to
 * onViewClicked through debouncing listeners. unbind clears the fields and these two click
 * listeners once. The dialog's checkbox and bar listeners, set in initView, are not touched here.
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

public class BeautyDialog_ViewBinding implements Unbinder {
  private BeautyDialog target;

  private View tvResetView;
  private View viewDismissView;

  @UiThread
  public BeautyDialog_ViewBinding(BeautyDialog target) {
    // Searches the window's decor view; BaseDialog binds against its inflated content view
    // instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautyDialog_ViewBinding(final BeautyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and fails if the view is missing or of
    // another type.
    target.cbBeauty = Utils.findRequiredViewAsType(source, R.id.cb_beauty, "field 'cbBeauty'", CheckBox.class);
    target.sbBeauty = Utils.findRequiredViewAsType(source, R.id.sb_beauty, "field 'sbBeauty'", SeekBar.class);
    target.sbWhite = Utils.findRequiredViewAsType(source, R.id.sb_white, "field 'sbWhite'", SeekBar.class);
    target.sbRed = Utils.findRequiredViewAsType(source, R.id.sb_red, "field 'sbRed'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    // The reset and dismiss views are not stored in the dialog; they are kept here only so unbind
    // can remove their listeners.
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_dismiss, "method 'onViewClicked'");
    viewDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautyDialog target = this.target;
    // target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the four view fields, so the dialog no longer holds those views.
    target.cbBeauty = null;
    target.sbBeauty = null;
    target.sbWhite = null;
    target.sbRed = null;

    tvResetView.setOnClickListener(null);
    tvResetView = null;
    viewDismissView.setOnClickListener(null);
    viewDismissView = null;
  }
}
