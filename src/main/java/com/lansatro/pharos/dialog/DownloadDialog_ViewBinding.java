/*
 * Wires DownloadDialog's layout to its fields and clicks. The constructor looks up five required
 * views by id and casts four of them into the dialog's fields. It routes the WeChat button and the
 * cancel button, which has no field, to the dialog's onClick through debouncing listeners. unbind
 * reverses this once.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class DownloadDialog_ViewBinding implements Unbinder {
  private DownloadDialog target;

  private View viewWechatShare;

  private View viewCancel;

  @UiThread
  public DownloadDialog_ViewBinding(DownloadDialog target) {
    // Views are searched under the dialog window's decor view, and each findRequired call fails if
    // its id is not in that tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadDialog_ViewBinding(final DownloadDialog target, View source) {
    this.target = target;

    View view;
    target.tv_down_desc = Utils.findRequiredViewAsType(source, R.id.tv_down_desc, "field 'tv_down_desc'", TextView.class);
    target.pb_down = Utils.findRequiredViewAsType(source, R.id.pb_down, "field 'pb_down'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat_share, "field 'tv_wechat_share' and method 'onClick'");
    target.tv_wechat_share = Utils.castView(view, R.id.tv_wechat_share, "field 'tv_wechat_share'", TextView.class);
    viewWechatShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fl_progress = Utils.findRequiredViewAsType(source, R.id.fl_progress, "field 'fl_progress'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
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
    DownloadDialog target = this.target;
    // A second unbind call throws here rather than touching views and fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_down_desc = null;
    target.pb_down = null;
    target.tv_wechat_share = null;
    target.fl_progress = null;

    viewWechatShare.setOnClickListener(null);
    viewWechatShare = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
