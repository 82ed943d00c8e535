/*
 * Binds SetActivity's view fields and attaches its own click listener to each of the ten views
 * named in its onClick annotation. A reference to each clickable view is kept so unbind can detach
 * it. Every field comes from a required lookup, so an absent id fails at bind time. unbind clears
 * the fields, removes every listener and can run only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class SetActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; null means the bindings are already cleared.
   */
  private SetActivity target;

  /**
   * These view references are kept only so unbind can remove their listeners.
   */
  private View quitLoginView;

  private View checkUpdateView;

  private View aboutUsView;

  private View accountSafeView;

  private View accountManagerView;

  private View clearCacheView;

  private View messageNoticeView;

  private View netWatchView;

  private View contactUsView;

  private View paySetView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    super(target, source);

    this.target = target;

    // The tv_version field is bound to the tv_versionCode id, not to an id of the same name.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_versionCode, "field 'tv_version'", TextView.class);
    target.tv_zhuoXunNumber = Utils.findRequiredViewAsType(source, R.id.tv_zhuoXunNumber, "field 'tv_zhuoXunNumber'", TextView.class);
    target.tv_vipNumber = Utils.findRequiredViewAsType(source, R.id.tv_vipNumber, "field 'tv_vipNumber'", TextView.class);
    View view;
    // tv_quitLogin is the only field that is also clickable, so it is fetched as a View, cast, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_quitLogin, "field 'tv_quitLogin' and method 'onClick'");
    target.tv_quitLogin = Utils.castView(view, R.id.tv_quitLogin, "field 'tv_quitLogin'", TextView.class);
    quitLoginView = view;
    // Listener class names do not follow the views: rl_aboutUs uses SetClickListener22 and
    // rl_paySet uses SetClickListener. Check each pairing here before changing a listener.
    view.setOnClickListener(new SetClickListener2(this, target));
    target.cb_net_watch = Utils.findRequiredViewAsType(source, R.id.cb_net_watch, "field 'cb_net_watch'", CheckBox.class);
    target.cb_message_notice = Utils.findRequiredViewAsType(source, R.id.cb_message_notice, "field 'cb_message_notice'", CheckBox.class);
    // The rl_ rows are looked up only to get listeners; none of them fills a field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_checkUpdata, "method 'onClick'");
    checkUpdateView = view;
    view.setOnClickListener(new SetClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.rl_aboutUs, "method 'onClick'");
    aboutUsView = view;
    view.setOnClickListener(new SetClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.rl_account_safe, "method 'onClick'");
    accountSafeView = view;
    view.setOnClickListener(new SetActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_accountManager, "method 'onClick'");
    accountManagerView = view;
    view.setOnClickListener(new SetClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.rl_set_cleaCache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new SetActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_message_notice, "method 'onClick'");
    messageNoticeView = view;
    view.setOnClickListener(new SetActivityClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.rl_net_watch, "method 'onClick'");
    netWatchView = view;
    view.setOnClickListener(new SetActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.rl_contact_us, "method 'onClick'");
    contactUsView = view;
    view.setOnClickListener(new SetActivityClickListener23(this, target));
    view = Utils.findRequiredView(source, R.id.rl_paySet, "method 'onClick'");
    paySetView = view;
    view.setOnClickListener(new SetClickListener(this, target));
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.tv_zhuoXunNumber = null;
    target.tv_vipNumber = null;
    target.tv_quitLogin = null;
    target.cb_net_watch = null;
    target.cb_message_notice = null;

    // Each listener is removed before its view reference is dropped, so no bound view still holds
    // a listener tied to the activity.
    quitLoginView.setOnClickListener(null);
    quitLoginView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    accountSafeView.setOnClickListener(null);
    accountSafeView = null;
    accountManagerView.setOnClickListener(null);
    accountManagerView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    messageNoticeView.setOnClickListener(null);
    messageNoticeView = null;
    netWatchView.setOnClickListener(null);
    netWatchView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    paySetView.setOnClickListener(null);
    paySetView = null;

    // The base bindings are released last.
    super.unbind();
  }
}
