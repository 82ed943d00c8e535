/*
 * Binds the refuel home screen's views into the RefuelHomeActivity fields and wires click handling
 * on five of them. The constructor looks up each view by id in the source view, casts it, and
 * stores it on the activity. For the five clickable views it also attaches a listener built from
 * this binding and the activity, and keeps its own reference to the view. unbind() then clears the
 * activity fields, detaches those listeners, and drops the references.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class RefuelHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind(), so a non-null value means the bindings are
   * still live.
   */
  private RefuelHomeActivity target52;

  /**
   * Kept only so unbind() can detach the click listener, since iv_avatar on the activity is
   * already null by then.
   */
  private View avatarView;
  private View nameView;
  private View locationView;
  private View oilTypeView;
  private View distanceView;

  /**
   * Each required lookup throws IllegalStateException, naming the description string, if the id is
   * missing from the layout; castView also throws if the view has another type.
   */
  @UiThread
  public RefuelHomeActivity_ViewBinding(RefuelHomeActivity target52, View source) {
    super(target52, source);

    this.target52 = target52;

    target52.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    // One local is reused for every clickable view so the same found instance is stored, cast, and
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target52.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new RefuelHomeClickListener(this, target52));
    target52.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onClick'");
    target52.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new RefuelHomeActivityClickListener(this, target52));
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onClick'");
    target52.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    locationView = view;
    view.setOnClickListener(new RefuelHomeActivityClickListener2(this, target52));
    target52.tv_oil = Utils.findRequiredViewAsType(source, R.id.tv_oil, "field 'tv_oil'", TextView.class);
    target52.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target52.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target52.coll_tool_bar = Utils.findRequiredViewAsType(source, R.id.coll_tool_bar, "field 'coll_tool_bar'", CollapsingToolbarLayout.class);
    target52.smRefresh = Utils.findRequiredViewAsType(source, R.id.smRefresh, "field 'smRefresh'", SmartRefreshLayout.class);
    target52.ll_container_selector = Utils.findRequiredViewAsType(source, R.id.ll_container_selector, "field 'll_container_selector'", LinearLayout.class);

    // ll_OilType and ll_distance are looked up only to get listeners and are never stored on the
    // activity, so these private fields are their only references.
    view = Utils.findRequiredView(source, R.id.ll_OilType, "method 'onClick'");
    oilTypeView = view;
    view.setOnClickListener(new RefuelHomeClickListener2(this, target52));
    view = Utils.findRequiredView(source, R.id.ll_distance, "method 'onClick'");
    distanceView = view;
    view.setOnClickListener(new RefuelHomeClickListener22(this, target52));
  }

  /**
   * Must run on the same binding only once: the second call finds target52 null and throws.
   */
  @Override
  public void unbind() {
    RefuelHomeActivity target52 = this.target52;
    if (target52 == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so a repeat call fails at the null check instead of touching
    // views that are already gone.
    this.target52 = null;

    target52.appbarLayout = null;
    target52.iv_avatar = null;
    target52.iv_img = null;
    target52.tv_name = null;
    target52.tv_location = null;
    target52.tv_oil = null;
    target52.tv_distance = null;
    target52.recycler_view = null;
    target52.coll_tool_bar = null;
    target52.smRefresh = null;
    target52.ll_container_selector = null;

    // Listeners are removed from the saved views so that neither view keeps the binding or the
    // activity reachable after unbind.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    oilTypeView.setOnClickListener(null);
    oilTypeView = null;
    distanceView.setOnClickListener(null);
    distanceView = null;

    // The superclass clears its own bindings after this subclass's, in the reverse order of the
    // constructor.
    super.unbind();
  }
}
