/*
 * Binds NoticeActivity's views and click handlers to its inflated layout, and later undoes that
 * binding. The constructor runs the base binding, fills the six marker views and six count labels,
 * then attaches one listener object per category row, each given this binding and the activity.
 * The row views are kept so unbind can detach their listeners. unbind may run only once: it nulls
 * the activity's fields, removes the row listeners and then lets the base class clear its own
 * fields.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class NoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind clears this field, and a null value marks the bindings as already released.
   */
  private NoticeActivity target;

  /**
   * The six row views are kept only so that unbind can remove their listeners.
   */
  private View viewSystemNotice;

  private View viewCollNotice;

  private View viewCommentNotice;

  private View viewBindNotice;

  private View viewOrderNotice;

  private View viewWithdrawNotice;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source and names the field in the message.
    // A layout missing any of these views therefore fails at bind time rather than later.
    target.view_point_system = Utils.findRequiredView(source, R.id.view_point_system, "field 'view_point_system'");
    target.view_coll_system = Utils.findRequiredView(source, R.id.view_coll_system, "field 'view_coll_system'");
    target.view_comment_system = Utils.findRequiredView(source, R.id.view_comment_system, "field 'view_comment_system'");
    target.view_bind_system = Utils.findRequiredView(source, R.id.view_bind_system, "field 'view_bind_system'");
    target.view_order_system = Utils.findRequiredView(source, R.id.view_order_system, "field 'view_order_system'");
    target.view_withdraw_system = Utils.findRequiredView(source, R.id.view_withdraw_system, "field 'view_withdraw_system'");
    target.tv_num_system = Utils.findRequiredViewAsType(source, R.id.tv_num_system, "field 'tv_num_system'", TextView.class);
    target.tv_num_coll = Utils.findRequiredViewAsType(source, R.id.tv_num_coll, "field 'tv_num_coll'", TextView.class);
    target.tv_num_comment = Utils.findRequiredViewAsType(source, R.id.tv_num_comment, "field 'tv_num_comment'", TextView.class);
    target.tv_num_bind = Utils.findRequiredViewAsType(source, R.id.tv_num_bind, "field 'tv_num_bind'", TextView.class);
    target.tv_num_order = Utils.findRequiredViewAsType(source, R.id.tv_num_order, "field 'tv_num_order'", TextView.class);
    target.tv_num_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_num_withdraw, "field 'tv_num_withdraw'", TextView.class);
    // Each row gets its own listener class holding this binding and the activity. Those listeners
    // keep a reference to the activity until unbind removes them.
    view = Utils.findRequiredView(source, R.id.cl_system_notice, "method 'onClick'");
    viewSystemNotice = view;
    view.setOnClickListener(new NoticeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_coll_notice, "method 'onClick'");
    viewCollNotice = view;
    view.setOnClickListener(new NoticeClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.cl_comment_notice, "method 'onClick'");
    viewCommentNotice = view;
    view.setOnClickListener(new NoticeClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.cl_bind_notice, "method 'onClick'");
    viewBindNotice = view;
    view.setOnClickListener(new NoticeClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.cl_order_notice, "method 'onClick'");
    viewOrderNotice = view;
    view.setOnClickListener(new NoticeClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.cl_withdraw_notice, "method 'onClick'");
    viewWithdrawNotice = view;
    view.setOnClickListener(new NoticeClick(this, target));
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the remaining steps, so a repeated call sees the cleared state
    // even if a later step fails.
    this.target = null;

    target.view_point_system = null;
    target.view_coll_system = null;
    target.view_comment_system = null;
    target.view_bind_system = null;
    target.view_order_system = null;
    target.view_withdraw_system = null;
    target.tv_num_system = null;
    target.tv_num_coll = null;
    target.tv_num_comment = null;
    target.tv_num_bind = null;
    target.tv_num_order = null;
    target.tv_num_withdraw = null;

    // Detaching each listener drops the row view's path to the activity held inside the listener
    // object.
    viewSystemNotice.setOnClickListener(null);
    viewSystemNotice = null;
    viewCollNotice.setOnClickListener(null);
    viewCollNotice = null;
    viewCommentNotice.setOnClickListener(null);
    viewCommentNotice = null;
    viewBindNotice.setOnClickListener(null);
    viewBindNotice = null;
    viewOrderNotice.setOnClickListener(null);
    viewOrderNotice = null;
    viewWithdrawNotice.setOnClickListener(null);
    viewWithdrawNotice = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
