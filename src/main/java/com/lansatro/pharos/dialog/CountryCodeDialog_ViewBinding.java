/*
 * Binds CountryCodeDialog's RecyclerView and IndexView fields by id under a root view. Clicks on
 * the dismiss view go to the dialog's onClick through a debouncing listener. unbind() nulls both
 * fields and removes the listener. It works once, and a second call throws IllegalStateException.
 */
package com.lansatro.pharos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.view.IndexView;

public class CountryCodeDialog_ViewBinding implements Unbinder {
  private CountryCodeDialog target;

  private View dismissView;

  @UiThread
  public CountryCodeDialog_ViewBinding(CountryCodeDialog target) {
    // Searches from the dialog window's decor view, so the layout must already be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryCodeDialog_ViewBinding(final CountryCodeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view found has another type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.index_view = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'index_view'", IndexView.class);
    view = Utils.findRequiredView(source, R.id.view_dismiss, "method 'onClick'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.index_view = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
