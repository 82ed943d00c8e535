/*
 * Binds SearchActivity's view fields from the inflated layout and wires its two clickable views to
 * listeners; unbind reverses all of it. Every lookup is required, so a missing view id fails the
 * binding.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  private View tvCancelView;

  private View ivBackView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ll_search_history = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'll_search_history'", LinearLayout.class);
    target.ll_thin_course = Utils.findRequiredViewAsType(source, R.id.ll_thin_course, "field 'll_thin_course'", LinearLayout.class);
    target.rv_search_history = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rv_search_history'", RecyclerView.class);
    target.vp_search_result = Utils.findRequiredViewAsType(source, R.id.vp_search_result, "field 'vp_search_result'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);

    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new SearchClickListener2(this, target));
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target marks the binding as released, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search_history = null;
    target.ll_thin_course = null;
    target.rv_search_history = null;
    target.vp_search_result = null;
    target.et_search = null;
    target.tv_cancel = null;
    target.magic_indicator = null;

    // The listeners were built with the target, so removing them and dropping the view references
    // stops the views from holding the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // The base class releases its own bindings only after this class has cleared its own.
    super.unbind();
  }
}
