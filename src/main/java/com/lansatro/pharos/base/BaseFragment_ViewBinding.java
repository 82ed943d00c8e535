/*
 * Fills the optional toolbar fields of a BaseFragment from its root view and clears them on
 * unbind. It covers the same ids as the activity binding except the search view, and missing ids
 * leave the fields null.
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

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_left_icon = Utils.findOptionalViewAsType(source, R.id.iv_left_icon, "field 'iv_left_icon'", ImageView.class);
    target.tv_left_text = Utils.findOptionalViewAsType(source, R.id.tv_left_text, "field 'tv_left_text'", TextView.class);
    target.tv_right_text = Utils.findOptionalViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.iv_right_icon = Utils.findOptionalViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    target.tool_bar = Utils.findOptionalViewAsType(source, R.id.tool_bar, "field 'tool_bar'", LinearLayout.class);
    // Looked up without a cast because the field is a plain View.
    target.view_please_holder = source.findViewById(R.id.view_please_holder);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // Throws on a second call; BaseFragment keeps the returned Unbinder and calls unbind in
    // onDestroyView, once per bound view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_left_icon = null;
    target.tv_left_text = null;
    target.tv_right_text = null;
    target.iv_right_icon = null;
    target.tool_bar = null;
    target.view_please_holder = null;
  }
}
