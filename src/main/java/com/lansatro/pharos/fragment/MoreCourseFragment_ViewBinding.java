/*
 * Connects MoreCourseFragment to its layout. After the base binding runs, the constructor finds
 * the required magic_indicator and view_pager views in the source and assigns them to the
 * fragment. unbind nulls the target first, clears both fields, then calls the base unbind. These
 * two views must exist in the inflated layout for the lookups to succeed.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MoreCourseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MoreCourseFragment target;

  @UiThread
  public MoreCourseFragment_ViewBinding(MoreCourseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MoreCourseFragment target = this.target;
    // The target reference is cleared on the first call, so calling unbind a second time throws
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.view_pager = null;

    super.unbind();
  }
}
