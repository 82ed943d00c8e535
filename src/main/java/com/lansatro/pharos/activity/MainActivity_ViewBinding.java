/*
 * Binds MainActivity's radio group and its four tab buttons from the source view when constructed,
 * and nulls them on unbind. Each lookup throws if the view is missing or has the wrong type.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);
    this.target = target;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'radioGroup'", RadioGroup.class);
    target.rb_home = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rb_home'", RadioButton.class);
    target.rb_short_video = Utils.findRequiredViewAsType(source, R.id.rb_short_video, "field 'rb_short_video'", RadioButton.class);
    target.rb_live = Utils.findRequiredViewAsType(source, R.id.rb_live, "field 'rb_live'", RadioButton.class);
    target.rb_my = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rb_my'", RadioButton.class);
  }
  
  /**
   * The target is cleared before the fields, which is why a second call fails with Bindings
   * already cleared. The base class releases its own bindings last.
   */
  @Override
  public void unbind() {
    MainActivity mainActivity = this.target;
    if (mainActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    mainActivity.radioGroup = null;
    mainActivity.rb_home = null;
    mainActivity.rb_short_video = null;
    mainActivity.rb_live = null;
    mainActivity.rb_my = null;

    super.unbind();
  }
}
