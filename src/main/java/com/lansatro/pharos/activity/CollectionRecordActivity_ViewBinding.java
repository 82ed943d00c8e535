/*
 * Looks up the four views that CollectionRecordActivity marks with @BindView, assigns them to its
 * fields and sends clicks on tv_delete to the activity through a CollectionRecordClickListener.
 * unbind reverses every assignment and may run only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollectionRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectionRecordActivity target;

  private View deleteView;

  @UiThread
  public CollectionRecordActivity_ViewBinding(CollectionRecordActivity target, View view) {
    super(target, view);
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.magic_indicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.ll_bottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_check_all = Utils.findRequiredViewAsType(view, R.id.tv_check_all, "field 'tv_check_all'", TextView.class);
    View view2;
    // Throws if the layout has no tv_delete; the view is kept so that unbind can detach its
    // listener.
    view2 = Utils.findRequiredView(view, R.id.tv_delete, "method 'onEvent'");
    deleteView = view2;
    view2.setOnClickListener(new CollectionRecordClickListener(this,target));
  }

  @Override
  public void unbind() {
    CollectionRecordActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected after unbinding even if the activity object
    // lives on.
    target.view_pager = null;
    target.magic_indicator = null;
    target.ll_bottom = null;
    target.tv_check_all = null;

    // Removing the listener drops its reference to the activity held through the button.
    deleteView.setOnClickListener(null);
    deleteView = null;

    super.unbind();
  }
}
