/*
 * Connects the @BindView fields of StationSearchActivity to views in a layout and disconnects them
 * on unbind. The constructor lets the base binding bind its fields first, then looks up each view
 * by id and casts it to the field's type; findRequiredViewAsType fails when a required view is
 * absent. unbind clears the stored target before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StationSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StationSearchActivity target;

  @UiThread
  public StationSearchActivity_ViewBinding(StationSearchActivity target, View source) {
    super(target, source);
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_search_history = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rv_search_history'", RecyclerView.class);
    target.ll_search_result = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'll_search_result'", LinearLayout.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    StationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.rv_search_history = null;
    target.ll_search_result = null;
    target.magic_indicator = null;
    target.view_pager = null;

    // The base fields are released last, in the reverse of the constructor's order.
    super.unbind();
  }
}
