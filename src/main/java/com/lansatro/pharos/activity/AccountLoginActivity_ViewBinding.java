/*
 * Butter Knife binding for AccountLoginActivity. The constructor looks up the two EditText fields
 * and the two clickable views in source. Clicks on tv_forget and tv_login go through listener
 * objects to the activity. unbind reverses each step and may run only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

/**
 * 修改描述：账号密码登陆页面
 */

public class AccountLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountLoginActivity target2;

  private View forgetView2;

  private View loginView;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target, View source) {
    super(target, source);

    this.target2 = target;

    View view;
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.et_login_pw = Utils.findRequiredViewAsType(source, R.id.et_login_pw, "field 'et_login_pw'", EditText.class);
    // The clickable views are kept in fields so that unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    forgetView2 = view;
    view.setOnClickListener(new AccountLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new AccountLoginClickListener2(this, target));
  }

  @Override
  public void unbind() {
    AccountLoginActivity target = this.target2;
    // A null target2 marks that unbind already ran, so a second call throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target.et_login_phone = null;
    target.et_login_pw = null;

    forgetView2.setOnClickListener(null);
    forgetView2 = null;
    loginView.setOnClickListener(null);
    loginView = null;

    super.unbind();
  }
}
