/*
 * Connects StationActivity's annotated fields and click targets to the views under a given root
 * view, and later disconnects them. The constructor looks up each required view by id and casts it
 * where a field needs a typed view. It then attaches one listener object per clickable view, each
 * built with this binding and the activity. Every clickable view is also kept in a private field
 * so unbind can detach its listener. unbind must be called at most once: a second call finds
 * target cleared and throws IllegalStateException.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class StationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind and is null afterwards; that null is how a repeated unbind is
   * detected.
   */
  private StationActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the other view fields
   * below.
   */
  private View viewTvMore2;

  private View viewTvMore3;

  private View viewTvMore4;

  private View viewTvStation;

  private View viewClStation;

  private View viewTvDailyMaterial;

  private View viewConOfflin;

  private View viewTvStationApply;

  private View viewTvIntroduce;

  @UiThread
  public StationActivity_ViewBinding(StationActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is of another
    // type. The quoted text names the field in that failure.
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.recycler_view_1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recycler_view_1'", RecyclerView.class);
    target.recycler_view_2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recycler_view_2'", RecyclerView.class);
    target.recycler_view_3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'recycler_view_3'", RecyclerView.class);
    target.recycler_view_4 = Utils.findRequiredViewAsType(source, R.id.recycler_view_4, "field 'recycler_view_4'", RecyclerView.class);
    View view;
    // A view that is both a field and a click target is found once, cast into the field,
    // remembered, then given a listener. The description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_more_2, "field 'tv_more_2' and method 'onClick'");
    target.tv_more_2 = Utils.castView(view, R.id.tv_more_2, "field 'tv_more_2'", TextView.class);
    viewTvMore2 = view;
    view.setOnClickListener(new StationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_more_3, "field 'tv_more_3' and method 'onClick'");
    target.tv_more_3 = Utils.castView(view, R.id.tv_more_3, "field 'tv_more_3'", TextView.class);
    viewTvMore3 = view;
    view.setOnClickListener(new StationViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_more_4, "field 'tv_more_4' and method 'onClick'");
    target.tv_more_4 = Utils.castView(view, R.id.tv_more_4, "field 'tv_more_4'", TextView.class);
    viewTvMore4 = view;
    view.setOnClickListener(new StationClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tv_station' and method 'onClick'");
    target.tv_station = Utils.castView(view, R.id.tv_station, "field 'tv_station'", TextView.class);
    viewTvStation = view;
    view.setOnClickListener(new StationClickListener6(this, target));
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_view_1, "field 'llView1'", LinearLayout.class);
    target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_view_2, "field 'llView2'", LinearLayout.class);
    target.llView3 = Utils.findRequiredViewAsType(source, R.id.ll_view_3, "field 'llView3'", LinearLayout.class);
    target.llView4 = Utils.findRequiredViewAsType(source, R.id.ll_view_4, "field 'llView4'", LinearLayout.class);
    // These five click targets have no field in the activity, so they are only found, remembered
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.cl_station, "method 'onClick'");
    viewClStation = view;
    view.setOnClickListener(new StationClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_daily_material, "method 'onClick'");
    viewTvDailyMaterial = view;
    view.setOnClickListener(new StationClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.con_offlin, "method 'onClick'");
    viewConOfflin = view;
    view.setOnClickListener(new StationViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_station_apply, "method 'onClick'");
    viewTvStationApply = view;
    view.setOnClickListener(new StationClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_introduce, "method 'onClick'");
    viewTvIntroduce = view;
    view.setOnClickListener(new StationClickListener5(this, target));
  }

  @Override
  public void unbind() {
    StationActivity target = this.target;
    // Clearing this.target right after this check makes any later unbind call throw instead of
    // touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree.
    target.srl_refresh = null;
    target.recycler_view_1 = null;
    target.recycler_view_2 = null;
    target.recycler_view_3 = null;
    target.recycler_view_4 = null;
    target.tv_more_2 = null;
    target.tv_more_3 = null;
    target.tv_more_4 = null;
    target.tv_station = null;
    target.banner = null;
    target.llView1 = null;
    target.llView2 = null;
    target.llView3 = null;
    target.llView4 = null;

    // Each listener is removed before its view reference is dropped. The listeners were
    // constructed with this binding and the activity, and removing them stops the views from
    // referring to those listener objects.
    viewTvMore2.setOnClickListener(null);
    viewTvMore2 = null;
    viewTvMore3.setOnClickListener(null);
    viewTvMore3 = null;
    viewTvMore4.setOnClickListener(null);
    viewTvMore4 = null;
    viewTvStation.setOnClickListener(null);
    viewTvStation = null;
    viewClStation.setOnClickListener(null);
    viewClStation = null;
    viewTvDailyMaterial.setOnClickListener(null);
    viewTvDailyMaterial = null;
    viewConOfflin.setOnClickListener(null);
    viewConOfflin = null;
    viewTvStationApply.setOnClickListener(null);
    viewTvStationApply = null;
    viewTvIntroduce.setOnClickListener(null);
    viewTvIntroduce = null;

    // The superclass unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
