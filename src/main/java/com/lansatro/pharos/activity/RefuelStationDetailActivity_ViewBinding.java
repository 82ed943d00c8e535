/*
 * Connects RefuelStationDetailActivity's view fields and click handler to a layout, and
 * disconnects them again. The constructor looks up each id, casts the view, stores it in the
 * activity, and wraps the distance and next views in debouncing listeners that forward to onClick.
 * unbind nulls the fields, detaches both listeners and then calls the base class; a second call
 * throws.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class RefuelStationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which uses the null to detect a repeat call.
   */
  private RefuelStationDetailActivity target;

  /**
   * distanceView and nextView are kept only so unbind can detach their listeners.
   */
  private View distanceView;

  private View nextView;

  @UiThread
  public RefuelStationDetailActivity_ViewBinding(RefuelStationDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type; the quoted text goes
    // into that error message.
    target.rv_oil_type = Utils.findRequiredViewAsType(source, R.id.rv_oil_type, "field 'rv_oil_type'", RecyclerView.class);
    target.rv_oil_num = Utils.findRequiredViewAsType(source, R.id.rv_oil_num, "field 'rv_oil_num'", RecyclerView.class);
    target.rv_oil_gun_num = Utils.findRequiredViewAsType(source, R.id.rv_oil_gun_num, "field 'rv_oil_gun_num'", RecyclerView.class);
    target.sv_gas_station = Utils.findRequiredViewAsType(source, R.id.sv_gas_station, "field 'sv_gas_station'", NestedScrollView.class);
    target.tv_title_gas = Utils.findRequiredViewAsType(source, R.id.tv_title_gas, "field 'tv_title_gas'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // tv_distance is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tv_distance' and method 'onClick'");
    target.tv_distance = Utils.castView(view, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    distanceView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_distance_unit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tv_distance_unit'", TextView.class);
    target.tv_mark_down_1 = Utils.findRequiredViewAsType(source, R.id.tv_mark_down_1, "field 'tv_mark_down_1'", TextView.class);
    target.tv_mark_down_2 = Utils.findRequiredViewAsType(source, R.id.tv_mark_down_2, "field 'tv_mark_down_2'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // tv_next gets a listener only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefuelStationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_oil_type = null;
    target.rv_oil_num = null;
    target.rv_oil_gun_num = null;
    target.sv_gas_station = null;
    target.tv_title_gas = null;
    target.tv_address = null;
    target.tv_price = null;
    target.tv_distance = null;
    target.tv_distance_unit = null;
    target.tv_mark_down_1 = null;
    target.tv_mark_down_2 = null;
    target.iv_img = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous listener.
    distanceView.setOnClickListener(null);
    distanceView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    super.unbind();
  }
}
