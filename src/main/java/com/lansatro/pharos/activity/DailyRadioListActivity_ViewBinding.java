/*
 * Binds DailyRadioListActivity's fields to views in the layout and attaches click listeners to the
 * play-status and update-info views; unbind undoes all of it and may be called only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class DailyRadioListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DailyRadioListActivity target;

  /**
   * Both click views are kept so unbind can remove their listeners after the activity's fields are
   * nulled.
   */
  private View viewPlayStatus;

  private View viewUpdateInfo;

  @UiThread
  public DailyRadioListActivity_ViewBinding(final DailyRadioListActivity target, View source) {
    // The base binding runs first, before this class looks up its own views.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view is of another type, and
    // the message names the field.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.tv_radio_title = Utils.findRequiredViewAsType(source, R.id.tv_radio_title, "field 'tv_radio_title'", TextView.class);
    target.tv_radio_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_radio_sub_title, "field 'tv_radio_sub_title'", TextView.class);
    // Click views are looked up, cast into the activity field, remembered, and given a listener
    // built from this binding and the activity.
    view = Utils.findRequiredView(source, R.id.tv_play_status, "field 'tv_play_status' and method 'onClick'");
    target.tv_play_status = Utils.castView(view, R.id.tv_play_status, "field 'tv_play_status'", TextView.class);
    viewPlayStatus = view;
    view.setOnClickListener(new DailyRadioClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_update_info, "field 'tv_update_info' and method 'onClick'");
    target.tv_update_info = Utils.castView(view, R.id.tv_update_info, "field 'tv_update_info'", TextView.class);
    viewUpdateInfo = view;
    view.setOnClickListener(new DailyRadioBindingClickListener2(this, target));
  }

  @Override
  public void unbind() {
    DailyRadioListActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.toolbar = null;
    target.app_bar_layout = null;
    target.tv_radio_title = null;
    target.tv_radio_sub_title = null;
    target.tv_play_status = null;
    target.tv_update_info = null;

    viewPlayStatus.setOnClickListener(null);
    viewPlayStatus = null;
    viewUpdateInfo.setOnClickListener(null);
    viewUpdateInfo = null;

    // Base fields are released only after this class's own.
    super.unbind();
  }
}
