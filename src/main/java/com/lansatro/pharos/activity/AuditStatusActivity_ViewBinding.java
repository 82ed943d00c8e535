/*
 * Binds AuditStatusActivity's annotated fields to views found in the given source view, and sends
 * clicks on tv_call, bt_reapply and bt_stop_apply to the activity's single onClick. Each lookup
 * names the field or method in its description, which Utils uses in the exception it throws when a
 * required view is missing or has the wrong type. The three clickable views are kept so that
 * unbind can detach their listeners. unbind clears the target first, nulls every field, removes
 * the listeners and then calls the base unbind; a second call throws.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class AuditStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AuditStatusActivity target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View tvCallView;

  private View btReapplyView;

  private View btStopApplyView;

  @UiThread
  public AuditStatusActivity_ViewBinding(final AuditStatusActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ll_audit_wait = Utils.findRequiredViewAsType(source, R.id.ll_audit_wait, "field 'll_audit_wait'", LinearLayout.class);
    target.ll_audit_failure = Utils.findRequiredViewAsType(source, R.id.ll_audit_failure, "field 'll_audit_failure'", LinearLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.iv_status_2 = Utils.findRequiredViewAsType(source, R.id.iv_status_2, "field 'iv_status_2'", ImageView.class);
    View view;
    // tv_call is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tv_call' and method 'onClick'");
    target.tv_call = Utils.castView(view, R.id.tv_call, "field 'tv_call'", TextView.class);
    tvCallView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.tv_status_desc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'tv_status_desc'", TextView.class);
    target.tv_live_audit_desc = Utils.findRequiredViewAsType(source, R.id.tv_live_audit_desc, "field 'tv_live_audit_desc'", TextView.class);
    target.tv_live_audit = Utils.findRequiredViewAsType(source, R.id.tv_live_audit, "field 'tv_live_audit'", TextView.class);
    // bt_reapply has no field in the activity, only a click handler, so the view is kept just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.bt_reapply, "method 'onClick'");
    btReapplyView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.bt_stop_apply, "method 'onClick'");
    btStopApplyView = view;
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
    AuditStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that an exception further on still leaves the
    // binding marked as cleared.
    this.target = null;

    target.ll_audit_wait = null;
    target.ll_audit_failure = null;
    target.iv_status = null;
    target.iv_status_2 = null;
    target.tv_call = null;
    target.tv_status_desc = null;
    target.tv_live_audit_desc = null;
    target.tv_live_audit = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    btReapplyView.setOnClickListener(null);
    btReapplyView = null;
    btStopApplyView.setOnClickListener(null);
    btStopApplyView = null;

    super.unbind();
  }
}
