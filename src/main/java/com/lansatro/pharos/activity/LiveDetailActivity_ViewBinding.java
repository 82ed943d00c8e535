/*
 * Connects LiveDetailActivity's annotated fields and its click handler to the views in the
 * inflated layout, and unbind clears them again. Each lookup is required, so a missing view fails
 * at bind time instead of leaving a null field.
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
import com.lansatro.pharos.view.player.CustomLiveVideoPlayer;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveDetailActivity target;

  private View watchOtherView;

  @UiThread
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
    target.custom_live_video_player = Utils.findRequiredViewAsType(source, R.id.custom_live_video_player, "field 'custom_live_video_player'", CustomLiveVideoPlayer.class);
    target.ll_live_end = Utils.findRequiredViewAsType(source, R.id.ll_live_end, "field 'll_live_end'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_watch_other, "method 'onClick'");
    watchOtherView = view;
    // Taps on the watch-other view are routed through this listener to the activity.
    view.setOnClickListener(new LiveDetailClickListener(this,target));
  }

  @Override
  public void unbind() {
    LiveDetailActivity target = this.target;
    // A second unbind fails fast, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.magic_indicator = null;
    target.iv_background = null;
    target.custom_live_video_player = null;
    target.ll_live_end = null;

    // Detaches the listener before dropping the view, so the view no longer refers back to the
    // activity.
    watchOtherView.setOnClickListener(null);
    watchOtherView = null;

    super.unbind();
  }
}
