/*
 * Binds the six BindView fields of HomeMoreCourseActivity from the source view after the base
 * binding has done its part; Utils.findRequiredViewAsType throws, naming the field, if a view is
 * missing or of the wrong type. unbind releases them once and in reverse order.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeMoreCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeMoreCourseActivity target;

  @UiThread
  public HomeMoreCourseActivity_ViewBinding(HomeMoreCourseActivity target, View source) {
    // The base constructor runs first, so base fields are bound before the subclass's own.
    super(target, source);

    this.target = target;

    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tv_more_course_title = Utils.findRequiredViewAsType(source, R.id.tv_more_course_title, "field 'tv_more_course_title'", TextView.class);
    target.tv_more_course_desc = Utils.findRequiredViewAsType(source, R.id.tv_more_course_desc, "field 'tv_more_course_desc'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeMoreCourseActivity target = this.target;
    // A null target means unbind already ran, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.app_bar_layout = null;
    target.view_pager = null;
    target.tv_more_course_title = null;
    target.tv_more_course_desc = null;
    target.iv_img = null;

    // Base unbind comes last, reversing the constructor's order.
    super.unbind();
  }
}
