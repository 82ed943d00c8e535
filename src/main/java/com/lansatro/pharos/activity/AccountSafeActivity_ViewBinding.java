/*
 * Butter Knife binding for AccountSafeActivity. The constructor looks up the title and account
 * TextViews and the change-phone and change-password rows. Each row gets its own listener object
 * leading to the activity, and the rows are held so that unbind can remove those listeners. unbind
 * runs once, nulls the activity fields, detaches the listeners and ends with the base class's
 * unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

/**
 * 修改描述：账号安全页面
 */

public class AccountSafeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountSafeActivity target4;

  private View phoneChangeView;
  private View passwordChangeView;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target, View source) {
    super(target, source);

    this.target4 = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_changePhone, "method 'onClick'");
    phoneChangeView = view;
    view.setOnClickListener(new AccountSafeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_changePW, "method 'onClick'");
    passwordChangeView = view;
    view.setOnClickListener(new AccountSafeSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target4;
    // Calling unbind twice throws, because target4 is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target.tvTitle = null;
    target.tv_account = null;

    phoneChangeView.setOnClickListener(null);
    phoneChangeView = null;
    passwordChangeView.setOnClickListener(null);
    passwordChangeView = null;

    super.unbind();
  }
}
