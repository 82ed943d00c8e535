/*
 * Binds the pager and the tab indicator of the news center layout to NewsCenterActivity fields,
 * and clears them on unbind; both lookups throw if a view is missing.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewsCenterActivity target;

  @UiThread
  public NewsCenterActivity_ViewBinding(NewsCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    NewsCenterActivity target = this.target;
    // Only the first unbind succeeds; the nulled target makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled before the base unbind runs.
    target.view_pager = null;
    target.magic_indicator = null;

    super.unbind();
  }
}
