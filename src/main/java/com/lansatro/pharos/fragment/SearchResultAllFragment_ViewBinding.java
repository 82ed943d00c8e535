/*
 * Binds the three result RecyclerViews and the empty-state layout of SearchResultAllFragment with
 * ButterKnife and clears them on unbind. The base binding runs first on bind and last on unbind.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class SearchResultAllFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchResultAllFragment target;

  @UiThread
  public SearchResultAllFragment_ViewBinding(SearchResultAllFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type, so
    // the layout must contain all four.
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    target.rv_radio = Utils.findRequiredViewAsType(source, R.id.rv_radio, "field 'rv_radio'", RecyclerView.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultAllFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_course = null;
    target.rv_radio = null;
    target.rv_news = null;
    target.ll_empty = null;

    super.unbind();
  }
}
