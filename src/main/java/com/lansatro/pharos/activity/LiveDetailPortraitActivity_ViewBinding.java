/*
 * Binds the portrait live detail screen's views into its activity's fields and wires the
 * watch-other button to a click listener. unbind clears all of it again and finishes with the base
 * class.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.player.CustomLivePortraitPlayer;

public class LiveDetailPortraitActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveDetailPortraitActivity hostActivity;

  private View watchOtherView;


  @UiThread
  public LiveDetailPortraitActivity_ViewBinding(final LiveDetailPortraitActivity hostActivity, View view) {
    super(hostActivity, view);
    this.hostActivity = hostActivity;

    hostActivity.view_pager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    hostActivity.iv_background = Utils.findRequiredViewAsType(view, R.id.iv_background, "field 'iv_background'", ImageView.class);
    hostActivity.custom_live_video_player = Utils.findRequiredViewAsType(view, R.id.custom_live_video_player, "field 'custom_live_video_player'", CustomLivePortraitPlayer.class);
    hostActivity.ll_live_end = Utils.findRequiredViewAsType(view, R.id.ll_live_end, "field 'll_live_end'", LinearLayout.class);

    // The description string only appears in the exception findRequiredView throws when the layout
    // lacks tv_watch_other. The view is kept in a field so unbind can detach its listener.
    watchOtherView = Utils.findRequiredView(view, R.id.tv_watch_other, "method 'onClick'");
    watchOtherView.setOnClickListener(new LiveDetailPortraitClickListener(this, hostActivity));
  }

  @Override
  public void unbind() {
    LiveDetailPortraitActivity hostActivity = this.hostActivity;
    // A second unbind finds hostActivity already null and throws instead of nulling the fields
    // again.
    if (hostActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.hostActivity = null;

    hostActivity.view_pager = null;
    hostActivity.iv_background = null;
    hostActivity.custom_live_video_player = null;
    hostActivity.ll_live_end = null;

    // The listener was built with this binding and the activity, so it is removed before the view
    // reference is dropped.
    watchOtherView.setOnClickListener(null);
    watchOtherView = null;

    super.unbind();
  }
}
