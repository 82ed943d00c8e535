/*
 * ButterKnife binding for FollowAndFansActivity. The constructor finds the indicator and the pager
 * by id and assigns them to the activity's fields, failing if either view is missing. unbind
 * clears those fields and then runs the base unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FollowAndFansActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FollowAndFansActivity target;

  @UiThread
  public FollowAndFansActivity_ViewBinding(FollowAndFansActivity target, View source) {
    super(target, source);

    this.target = target;

    target.magFollow = Utils.findRequiredViewAsType(source, R.id.mag_follow, "field 'magFollow'", MagicIndicator.class);
    target.vpFollow = Utils.findRequiredViewAsType(source, R.id.vp_follow, "field 'vpFollow'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FollowAndFansActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws here instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magFollow = null;
    target.vpFollow = null;

    super.unbind();
  }
}
