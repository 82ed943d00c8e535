/*
 * Connects the dialog's three grids and three header texts to views found by id, and clears them
 * again. The one-argument constructor searches the dialog window's decor view, and the
 * two-argument one searches any given root. unbind nulls every field and the target, so a second
 * call throws IllegalStateException.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class SelecotLableDialog_ViewBinding implements Unbinder {
  private SelecotLableDialog target;

  @UiThread
  public SelecotLableDialog_ViewBinding(SelecotLableDialog target) {
    // Uses the whole window as the search root, so the dialog's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelecotLableDialog_ViewBinding(SelecotLableDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.rvParenting = Utils.findRequiredViewAsType(source, R.id.rv_parenting, "field 'rvParenting'", RecyclerView.class);
    target.rvMarriage = Utils.findRequiredViewAsType(source, R.id.rv_marriage, "field 'rvMarriage'", RecyclerView.class);
    target.rvPersonal = Utils.findRequiredViewAsType(source, R.id.rv_personal, "field 'rvPersonal'", RecyclerView.class);
    target.tvParenting = Utils.findRequiredViewAsType(source, R.id.tv_parenting, "field 'tvParenting'", TextView.class);
    target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelecotLableDialog target = this.target;
    // The target is read into a local and nulled first, so a repeated unbind fails here instead of
    // touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParenting = null;
    target.rvMarriage = null;
    target.rvPersonal = null;
    target.tvParenting = null;
    target.tvMarriage = null;
    target.tvPersonal = null;
  }
}
