/*
 * Binds the input and tip fields of SuggestActivity and attaches a SuggestClickListener to the
 * commit button, keeping that button so unbind can detach the listener. The base binding runs
 * first in the constructor and is released last in unbind. A second unbind throws because the
 * target is cleared first.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class SuggestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SuggestActivity target;

  private View commitView;

  @UiThread
  public SuggestActivity_ViewBinding(SuggestActivity target, View source) {
    super(target, source);
    this.target = target;

    target.et_sugesstion = Utils.findRequiredViewAsType(source, R.id.et_sugesstion, "field 'et_sugesstion'", EditText.class);
    target.tv_input_tip = Utils.findRequiredViewAsType(source, R.id.tv_input_tip, "field 'tv_input_tip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new SuggestClickListener(this, target));
  }

  @Override
  public void unbind() {
    SuggestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sugesstion = null;
    target.tv_input_tip = null;

    // The listener, which was built with the activity, is removed from the button before the view
    // reference is dropped.
    commitView.setOnClickListener(null);
    commitView = null;

    super.unbind();
  }
}
