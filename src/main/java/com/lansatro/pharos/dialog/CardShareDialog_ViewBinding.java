/*
 * Wires CardShareDialog's views and clicks. The constructor looks up nine views by id and stores
 * them in the dialog's fields, then gives each of six buttons a debouncing click listener that
 * forwards to the dialog's onClick. The button views are kept in fields so unbind can detach their
 * listeners and clear every reference. unbind works only once.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class CardShareDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first and treats null as a sign of a second call.
   */
  private CardShareDialog target;

  /**
   * These views are held only so unbind can remove each button's click listener.
   */
  private View wechatView;
  private View wechatCircleView;
  private View qqView;
  private View weiboView;
  private View saveView;
  private View cancelView;

  @UiThread
  public CardShareDialog_ViewBinding(CardShareDialog target) {
    // The one-argument form searches the dialog window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardShareDialog_ViewBinding(final CardShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_sign_days = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tv_sign_days'", TextView.class);
    target.tv_luna_calender = Utils.findRequiredViewAsType(source, R.id.tv_luna_calender, "field 'tv_luna_calender'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.ll_card_layout = Utils.findRequiredViewAsType(source, R.id.ll_card_layout, "field 'll_card_layout'", LinearLayout.class);
    // Each button goes through Butterknife's DebouncingOnClickListener, which drops a rapid repeat
    // click before it reaches onClick; the dialog's own doubleClick check runs after that.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "method 'onClick'");
    wechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weibo, "method 'onClick'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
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
    CardShareDialog target = this.target;
    // A second unbind throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the view tree.
    target.iv_qr_code = null;
    target.iv_img = null;
    target.tv_week = null;
    target.tv_date = null;
    target.tv_user_name = null;
    target.tv_sign_days = null;
    target.tv_luna_calender = null;
    target.iv_avatar = null;
    target.ll_card_layout = null;

    // Removing the listeners breaks the link from each button back to the dialog.
    wechatView.setOnClickListener(null);
    wechatView = null;
    wechatCircleView.setOnClickListener(null);
    wechatCircleView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
