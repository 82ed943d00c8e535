/*
 * Looks up the tab strip and pager of the my-live screen and stores them in the activity's fields.
 * unbind nulls them so the activity no longer holds the views.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveMineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveMineActivity hostActivity;


  @UiThread
  public LiveMineActivity_ViewBinding(LiveMineActivity hostActivity, View view) {
    super(hostActivity, view);
    this.hostActivity = hostActivity;

    hostActivity.magic_indicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    hostActivity.view_pager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LiveMineActivity hostActivity = this.hostActivity;
    // hostActivity is cleared before the fields, so a second unbind throws rather than repeating
    // the work. The base class is unbound last.
    if (hostActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.hostActivity = null;

    hostActivity.magic_indicator = null;
    hostActivity.view_pager = null;

    super.unbind();
  }
}
