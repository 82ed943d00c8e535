/*
 * Binds CourseCommentDialog's EditText, counter TextView, my-comment LinearLayout and RecyclerView
 * by id. Clicks on the send, cancel and backdrop views are routed to the dialog's single onClick
 * through debouncing listeners. The three click views are kept here so unbind() can remove their
 * listeners. unbind() nulls the four dialog fields and the three listeners, and may run only once.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class CourseCommentDialog_ViewBinding implements Unbinder {
  private CourseCommentDialog target;

  private View tvSendView;

  private View tvCancelView;

  private View clDismissView;

  @UiThread
  public CourseCommentDialog_ViewBinding(CourseCommentDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCommentDialog_ViewBinding(final CourseCommentDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is of another type. A layout change that drops one of these ids therefore fails at binding
    // time rather than later.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.ll_my_comment = Utils.findRequiredViewAsType(source, R.id.ll_my_comment, "field 'll_my_comment'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_dismiss, "method 'onClick'");
    clDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.editText = null;
    target.tv_index = null;
    target.ll_my_comment = null;
    target.recycler_view = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    clDismissView.setOnClickListener(null);
    clDismissView = null;
  }
}
