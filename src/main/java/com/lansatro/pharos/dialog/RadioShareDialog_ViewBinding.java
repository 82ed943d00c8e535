/*
 * Attaches a RadioShareDialog to its views. The constructor looks up the poster layout, its image
 * and text views, and six action views by id, storing the first seven in the dialog's fields. All
 * six actions send clicks to the dialog's single onClick, which switches on the view id. unbind
 * clears those fields, removes each click listener and drops its own references, and may be called
 * only once.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class RadioShareDialog_ViewBinding implements Unbinder {
  private RadioShareDialog target;

  private View viewTvWechat;

  private View viewTvWechatCircle;

  private View viewTvQq;

  private View viewTvWeibo;

  private View viewTvSave;

  private View viewTvCancel;

  @UiThread
  public RadioShareDialog_ViewBinding(RadioShareDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must be in place
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioShareDialog_ViewBinding(final RadioShareDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or belongs to another view type. The quoted name only
    // labels that error.
    target.cl_layout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'cl_layout'", ConstraintLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.iv_radio_img = Utils.findRequiredViewAsType(source, R.id.iv_radio_img, "field 'iv_radio_img'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The action views are kept in fields so that unbind can detach their listeners later.
    viewTvWechat = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession before passing
    // the click on.
    viewTvWechat.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewTvWechatCircle = Utils.findRequiredView(source, R.id.tv_wechat_circle, "method 'onClick'");
    viewTvWechatCircle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewTvQq = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
    viewTvQq.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewTvWeibo = Utils.findRequiredView(source, R.id.tv_weibo, "method 'onClick'");
    viewTvWeibo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save click also goes through onClick, which is where the permission request starts.
    viewTvSave = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewTvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioShareDialog target = this.target;
    // Throws on a second call, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets the views be collected even if the dialog object lives
    // on.
    target.cl_layout = null;
    target.iv_img = null;
    target.iv_avatar = null;
    target.iv_radio_img = null;
    target.iv_qr_code = null;
    target.tv_user_name = null;
    target.tv_title = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the dialog.
    viewTvWechat.setOnClickListener(null);
    viewTvWechat = null;
    viewTvWechatCircle.setOnClickListener(null);
    viewTvWechatCircle = null;
    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewTvWeibo.setOnClickListener(null);
    viewTvWeibo = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
