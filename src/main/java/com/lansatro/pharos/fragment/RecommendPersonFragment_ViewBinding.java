/*
 * Binds the RecommendPersonFragment fields after the base binding and attaches debounced click
 * listeners to tv_call and tv_send_message, both forwarding to the fragment's onClick. Those two
 * views are kept here only so unbind can detach their listeners; unbind nulls the fragment's
 * fields, removes the listeners and then calls the base unbind, throwing if bindings were already
 * cleared.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class RecommendPersonFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RecommendPersonFragment target;

  private View tvCallView;

  private View tvSendMessageView;

  /**
   * target is final so the anonymous listeners can capture it.
   */
  @UiThread
  public RecommendPersonFragment_ViewBinding(final RecommendPersonFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cl_layout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'cl_layout'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ll_empty_data = Utils.findRequiredViewAsType(source, R.id.ll_empty_data, "field 'll_empty_data'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_img_2 = Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'iv_img_2'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_bind_time = Utils.findRequiredViewAsType(source, R.id.tv_bind_time, "field 'tv_bind_time'", TextView.class);
    // Looked up only for the click handler; the fragment gets no field for tv_call or
    // tv_send_message.
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_message, "method 'onClick'");
    tvSendMessageView = view;
    // Both listeners call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendPersonFragment target = this.target;
    // Clearing target first makes a repeated unbind fail before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_layout = null;
    target.scrollView = null;
    target.ll_empty_data = null;
    target.iv_img = null;
    target.iv_img_2 = null;
    target.tv_name = null;
    target.tv_bind_time = null;

    // Detaching the listeners drops their captured reference to the fragment.
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvSendMessageView.setOnClickListener(null);
    tvSendMessageView = null;

    super.unbind();
  }
}
