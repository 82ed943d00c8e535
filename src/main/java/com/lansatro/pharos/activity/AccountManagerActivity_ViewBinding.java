/*
 * Butter Knife binding for AccountManagerActivity. The constructor fills tv_phone and both status
 * TextViews from source and attaches a click listener object to each status view. A single lookup
 * feeds both the field cast and the listener. The status views are kept so that unbind can detach
 * them before delegating to the base binding.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

/**
 * 修改描述：账号管理页面
 */

public class AccountManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountManagerActivity target3;

  private View wechatStatusView;
  private View phoneStatusView;

  @UiThread
  public AccountManagerActivity_ViewBinding(AccountManagerActivity target, View source) {
    super(target, source);

    this.target3 = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // findRequiredView throws if the id is missing and castView checks the type, so a mismatched
    // layout fails here at binding time.
    view = Utils.findRequiredView(source, R.id.tv_wechat_status, "field 'tv_wechat_status' and method 'onClick'");
    target.tv_wechat_status = Utils.castView(view, R.id.tv_wechat_status, "field 'tv_wechat_status'", TextView.class);
    wechatStatusView = view;
    view.setOnClickListener(new AccountManagerBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_phone_status, "field 'tv_phone_status' and method 'onClick'");
    target.tv_phone_status = Utils.castView(view, R.id.tv_phone_status, "field 'tv_phone_status'", TextView.class);
    phoneStatusView = view;
    view.setOnClickListener(new AccountManagerSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    AccountManagerActivity target = this.target3;
    // A second unbind throws, because target3 was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target.tv_phone = null;
    target.tv_wechat_status = null;
    target.tv_phone_status = null;

    wechatStatusView.setOnClickListener(null);
    wechatStatusView = null;
    phoneStatusView.setOnClickListener(null);
    phoneStatusView = null;

    super.unbind();
  }
}
