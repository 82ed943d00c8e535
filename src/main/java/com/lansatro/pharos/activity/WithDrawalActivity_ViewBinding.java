/*
 * ButterKnife-style binding for WithDrawalActivity. It fills the five view fields and attaches
 * click listeners to the withdraw button and the balance line, which forward to the activity's
 * onClick. Unbind clears the fields and detaches both listeners, in that order, before the base
 * binding unbinds.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class WithDrawalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithDrawalActivity target;

  private View withdrawView;

  private View lastMoneyView;

  @UiThread
  public WithDrawalActivity_ViewBinding(WithDrawalActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The two clickable views are found once and then cast, so the same view fills the field and
    // gets the listener. They are kept so unbind can reach them after the activity's fields are
    // nulled.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tv_withdraw' and method 'onClick'");
    target.tv_withdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    withdrawView = view;
    // Each listener holds this binding and the activity, so taps reach onClick only while the
    // listener is attached.
    view.setOnClickListener(new WithDrawalClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.tv_last_money, "field 'tv_last_money' and method 'onClick'");
    target.tv_last_money = Utils.castView(view, R.id.tv_last_money, "field 'tv_last_money'", TextView.class);
    lastMoneyView = view;
    view.setOnClickListener(new WithDrawalClickListener2(this, target));
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
  }

  @Override
  public void unbind() {
    WithDrawalActivity target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_withdraw = null;
    target.tv_last_money = null;
    target.tv_name = null;
    target.iv_avatar = null;
    target.et_input = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    lastMoneyView.setOnClickListener(null);
    lastMoneyView = null;

    super.unbind();
  }
}
