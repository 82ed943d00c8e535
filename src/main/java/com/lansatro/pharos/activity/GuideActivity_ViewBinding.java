/*
 * Looks up GuideActivity's view_pager, tv_open and ll_index in the given view and sends tv_open
 * clicks through GuideClickListener to the activity. unbind undoes this once: it nulls the fields,
 * removes the click listener and calls the base unbind; a second call throws
 * IllegalStateException.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class GuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuideActivity guideActivity;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View tvOpenView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity guideActivity, View view) {
    super(guideActivity, view);
    this.guideActivity = guideActivity;

    guideActivity.view_pager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // tv_open is found once as a plain View so the typed field and the click listener share one
    // reference; the message names both uses for the missing-view error.
    View view1 = Utils.findRequiredView(view, R.id.tv_open, "field 'tv_open' and method 'onClick'");
    guideActivity.tv_open = Utils.castView(view1, R.id.tv_open, "field 'tv_open'", TextView.class);
    tvOpenView = view1;
    view1.setOnClickListener(new GuideClickListener(this, guideActivity));
    guideActivity.ll_index = Utils.findRequiredViewAsType(view, R.id.ll_index, "field 'll_index'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuideActivity guideActivity = this.guideActivity;
    if (guideActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.guideActivity = null;

    guideActivity.view_pager = null;
    guideActivity.tv_open = null;
    guideActivity.ll_index = null;

    tvOpenView.setOnClickListener(null);
    tvOpenView = null;

    super.unbind();
  }
}
