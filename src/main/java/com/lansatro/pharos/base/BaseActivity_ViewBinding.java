/*
 * Fills the optional toolbar fields of a BaseActivity from a source view and clears them again on
 * unbind. Ids absent from the source leave the field null instead of failing, which is why
 * BaseActivity marks those fields @Nullable.
 */
package com.lansatro.pharos.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_left_icon = Utils.findOptionalViewAsType(source, R.id.iv_left_icon, "field 'iv_left_icon'", ImageView.class);
    target.tv_left_text = Utils.findOptionalViewAsType(source, R.id.tv_left_text, "field 'tv_left_text'", TextView.class);
    target.tv_right_text = Utils.findOptionalViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.iv_right_icon = Utils.findOptionalViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    target.tool_bar = Utils.findOptionalViewAsType(source, R.id.tool_bar, "field 'tool_bar'", LinearLayout.class);
    target.tv_search = Utils.findOptionalViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    // Found without a type check because the field is a plain View.
    target.view_please_holder = source.findViewById(R.id.view_please_holder);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws, so each binding can be released only once; target is dropped first
    // so this object no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_left_icon = null;
    target.tv_left_text = null;
    target.tv_right_text = null;
    target.iv_right_icon = null;
    target.tool_bar = null;
    target.tv_search = null;
    target.view_please_holder = null;
  }
}
