/*
 * Connects a CommonShareDialog to its layout with ButterKnife. The constructor looks up six views
 * by id under a root view and stores the close TextView in the dialog's tv_close field. It gives
 * all six views a debouncing click listener that forwards to the dialog's single onClick(View).
 * Each clicked view is kept in a field here so unbind() can detach its listener later. unbind()
 * may run only once per binding: it clears the dialog's field and every listener, and a second
 * call throws.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class CommonShareDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. It becomes null once unbind() has run, which is how a repeated unbind is
   * detected.
   */
  private CommonShareDialog target;

  private View tvCloseView;

  private View tvWechatView;

  private View tvWechatCircleView;

  private View tvQqView;

  private View tvSinaView;

  private View clLayoutView;

  @UiThread
  public CommonShareDialog_ViewBinding(CommonShareDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's layout must already
    // be set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonShareDialog_ViewBinding(final CommonShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent under source. castView fails the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    tvCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset has run, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "method 'onClick'");
    tvWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sina, "method 'onClick'");
    tvSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_layout, "method 'onClick'");
    clLayoutView = view;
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
    CommonShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail at the null check above.
    this.target = null;

    target.tv_close = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvWechatCircleView.setOnClickListener(null);
    tvWechatCircleView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    tvSinaView.setOnClickListener(null);
    tvSinaView = null;
    clLayoutView.setOnClickListener(null);
    clLayoutView = null;
  }
}
