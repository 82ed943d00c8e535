/*
 * Binds a share dialog's views from its layout and routes taps on eight of them to the dialog's
 * single onClick(View), which must tell them apart by view id. Only the poster entry is also
 * stored in a dialog field. The other seven are held here only so unbind() can detach their
 * listeners. Construct it after the dialog's content is in place, because each lookup throws if
 * its id is absent. Call unbind() exactly once, when the dialog goes away.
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

/**
 * Binding object for ShareDialog that holds the dialog and every view given a click listener until
 * unbind() clears them.
 */
public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View tvPosterView;
  private View tvWeiboView;
  private View tvWechatView;
  private View tvQqView;
  private View tvWechatCircleView;
  private View tvQzoneView;
  private View tvCancelView;
  private View rlDismissView;

  /**
   * Searches the whole dialog window, starting at its decor view, so the dialog must already have
   * a window.
   */
  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if R.id.tv_poster is
    // missing, rather than returning null.
    view = Utils.findRequiredView(source, R.id.tv_poster, "field 'tv_poster' and method 'onClick'");
    target.tv_poster = Utils.castView(view, R.id.tv_poster, "field 'tv_poster'", TextView.class);
    tvPosterView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // being handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are looked up only for their clicks, so a missing id still fails the
    // bind, but no dialog field is set.
    view = Utils.findRequiredView(source, R.id.tv_weibo, "method 'onClick'");
    tvWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "method 'onClick'");
    tvWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qzone, "method 'onClick'");
    tvQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dismiss, "method 'onClick'");
    rlDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind() fails fast instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as used, so any later call hits the check above.
    this.target = null;

    target.tv_poster = null;

    // Detaching each listener drops the anonymous class's reference to the dialog, so the views no
    // longer keep it reachable.
    tvPosterView.setOnClickListener(null);
    tvPosterView = null;
    tvWeiboView.setOnClickListener(null);
    tvWeiboView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    tvWechatCircleView.setOnClickListener(null);
    tvWechatCircleView = null;
    tvQzoneView.setOnClickListener(null);
    tvQzoneView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    rlDismissView.setOnClickListener(null);
    rlDismissView = null;
  }
}
