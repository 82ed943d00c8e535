/*
 * Finds the dialog's VerificationCodeView in its window and sets it on the dialog. unbind clears
 * that reference again.
 */
package com.lansatro.pharos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.view.verification_view.VerificationCodeView;

public class LivePassInputDialog_ViewBinding implements Unbinder {
  private LivePassInputDialog target;

  @UiThread
  public LivePassInputDialog_ViewBinding(LivePassInputDialog target) {
    // The search root is the decor view of the dialog's window, so the dialog's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePassInputDialog_ViewBinding(LivePassInputDialog target, View source) {
    this.target = target;

    target.verification_code_view = Utils.findRequiredViewAsType(source, R.id.verification_code_view, "field 'verification_code_view'", VerificationCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePassInputDialog target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verification_code_view = null;
  }
}
