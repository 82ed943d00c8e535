/*
 * Connects StationDetailInfoFragment's magic_indicator and view_pager fields to the views in its
 * inflated layout, and clears them again in unbind. Each lookup throws if the id is missing or has
 * the wrong type.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;
import com.lansatro.pharos.view.viewpager.ChildViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StationDetailInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StationDetailInfoFragment target;

  @UiThread
  public StationDetailInfoFragment_ViewBinding(StationDetailInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ChildViewPager.class);
  }

  @Override
  public void unbind() {
    StationDetailInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.view_pager = null;

    // The base binding is cleared only after this class has nulled its own fields.
    super.unbind();
  }
}
