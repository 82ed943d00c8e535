/*
 * Binds the views of OfflinActivitiesActivity from the inflated layout and routes taps on
 * tv_allArea to onViewClicked. The constructor looks up each required view and fails if one is
 * missing or has the wrong type. It keeps the tv_allArea view so that unbind can remove its
 * listener. unbind nulls every field set here, detaches that listener and then lets the base
 * binding clear its own views, and a second call throws.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class OfflinActivitiesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OfflinActivitiesActivity target;

  private View allAreaView;

  @UiThread
  public OfflinActivitiesActivity_ViewBinding(final OfflinActivitiesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rgOfflin = Utils.findRequiredViewAsType(source, R.id.rg_offlin, "field 'rgOfflin'", RadioGroup.class);
    target.rb_allActivities = Utils.findRequiredViewAsType(source, R.id.rb_allActivities, "field 'rb_allActivities'", RadioButton.class);
    target.rvOfflinFree = Utils.findRequiredViewAsType(source, R.id.rv_offlin_free, "field 'rvOfflinFree'", RecyclerView.class);
    // tv_allArea is both a field and a click source, so it is looked up once and then cast for the
    // field.
    View view = Utils.findRequiredView(source, R.id.tv_allArea, "field 'tv_allArea' and method 'onViewClicked'");
    target.tv_allArea = Utils.castView(view, R.id.tv_allArea, "field 'tv_allArea'", TextView.class);
    allAreaView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rbAllTime = Utils.findRequiredViewAsType(source, R.id.rb_allTime, "field 'rbAllTime'", RadioButton.class);
    target.rbPopularity = Utils.findRequiredViewAsType(source, R.id.rb_popularity, "field 'rbPopularity'", RadioButton.class);
    target.llContainerOfflin = Utils.findRequiredViewAsType(source, R.id.ll_container_offlin, "field 'llContainerOfflin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OfflinActivitiesActivity target = this.target;
    // Once target has been cleared, a second unbind fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgOfflin = null;
    target.rb_allActivities = null;
    target.rvOfflinFree = null;
    target.tv_allArea = null;
    target.ivAdd = null;
    target.rbAllTime = null;
    target.rbPopularity = null;
    target.llContainerOfflin = null;

    // Removing the listener means the view no longer holds the anonymous listener that refers to
    // target.
    allAreaView.setOnClickListener(null);
    allAreaView = null;

    super.unbind();
  }
}
