/*
 * Assigns AuthCodeActivity's verification_code_view, tv_desc and tv_resend from views found in the
 * source view, and forwards tv_resend clicks to the activity's onClick through a debouncing
 * listener. The tv_resend view is kept so that unbind can detach it. unbind nulls the target
 * first, throws if the binding was already cleared, then clears the fields and listener and
 * finally calls the base unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.verification_view.VerificationCodeView;

public class AuthCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AuthCodeActivity target;

  private View tvResendView;

  @UiThread
  public AuthCodeActivity_ViewBinding(final AuthCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.verification_code_view = Utils.findRequiredViewAsType(source, R.id.verification_code_view, "field 'verification_code_view'", VerificationCodeView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    View view;
    // tv_resend is both a field and the click source, so one lookup feeds the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tv_resend' and method 'onClick'");
    target.tv_resend = Utils.castView(view, R.id.tv_resend, "field 'tv_resend'", TextView.class);
    tvResendView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind() {
    AuthCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verification_code_view = null;
    target.tv_desc = null;
    target.tv_resend = null;

    // The listener is removed because it references the activity.
    tvResendView.setOnClickListener(null);
    tvResendView = null;

    super.unbind();
  }
}
