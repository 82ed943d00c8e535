/*
 * Binds PlayVideoActivity's viewPager from the inflated layout and clears it again on unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class PlayVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlayVideoActivity target;

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if viewpager_play is missing from the layout or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_play, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PlayVideoActivity target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    super.unbind();
  }
}
