/*
 * Connects RealNameAuthenActivity's fields to its layout. The constructor finds each required view
 * by id, casts it, and assigns it to the matching activity field. It also installs a click
 * listener object on the card number field, the submit button and both ID images, and keeps those
 * four views so unbind can detach their listeners later. unbind clears the activity's view fields,
 * removes the listeners, and then lets the base binding finish. Because the target must still be
 * set, a second unbind fails.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class RealNameAuthenActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RealNameAuthenActivity target;

  private View viewCardNumber;

  private View viewSure;

  private View viewFront;

  private View viewBack;

  @UiThread
  public RealNameAuthenActivity_ViewBinding(final RealNameAuthenActivity target, View source) {
    super(target, source);

    this.target = target;

    // The description string names the field in the error raised if this id is missing from the
    // layout.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_realName, "field 'etRealName'", EditText.class);
    View view;
    // Each view with a click handler is looked up once, cast to its field type, saved in a member
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.et_cardNumber, "field 'etCardNumber' and method 'onViewClicked'");
    target.etCardNumber = Utils.castView(view, R.id.et_cardNumber, "field 'etCardNumber'", EditText.class);
    viewCardNumber = view;
    view.setOnClickListener(new RealNameAuthenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new RealNameAuthenClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'iv_front' and method 'onViewClicked'");
    target.iv_front = Utils.castView(view, R.id.iv_front, "field 'iv_front'", ImageView.class);
    viewFront = view;
    view.setOnClickListener(new RealNameAuthenClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new RealNameAuthenClickListenerB(this, target));
    target.ll_01 = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_01'", LinearLayout.class);
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.ll_front = Utils.findRequiredViewAsType(source, R.id.ll_front, "field 'll_front'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RealNameAuthenActivity target = this.target;
    // A null target means unbind already ran; failing here stops the cleanup below from running on
    // members that are already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etRealName = null;
    target.etCardNumber = null;
    target.tvSure = null;
    target.iv_front = null;
    target.iv_back = null;
    target.ll_01 = null;
    target.tv_01 = null;
    target.ll_front = null;
    target.ll_back = null;

    // The listeners were built with the activity, so removing them keeps the views from holding
    // the activity reachable after its view fields are set to null.
    viewCardNumber.setOnClickListener(null);
    viewCardNumber = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewFront.setOnClickListener(null);
    viewFront = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // Base cleanup runs last, after this class has released its own fields.
    super.unbind();
  }
}
