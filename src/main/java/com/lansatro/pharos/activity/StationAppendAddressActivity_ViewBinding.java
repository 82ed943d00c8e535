/*
 * Attaches StationAppendAddressActivity's three view fields and two click listeners to a root
 * view, and removes them in unbind. Both click views are stored so their listeners can be cleared,
 * while the detail edit field is only looked up.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class StationAppendAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StationAppendAddressActivity target;

  private View viewTvSave;

  private View viewTvAddress1;

  @UiThread
  public StationAppendAddressActivity_ViewBinding(StationAppendAddressActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new StationAppendAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_address_1, "field 'tv_address_1' and method 'onClick'");
    target.tv_address_1 = Utils.castView(view, R.id.tv_address_1, "field 'tv_address_1'", TextView.class);
    viewTvAddress1 = view;
    view.setOnClickListener(new StationAppendAddressClickListener2(this, target));
    // et_address_2 has no click binding, so unbind only nulls the field.
    target.et_address_2 = Utils.findRequiredViewAsType(source, R.id.et_address_2, "field 'et_address_2'", EditText.class);
  }

  @Override
  public void unbind() {
    StationAppendAddressActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_save = null;
    target.tv_address_1 = null;
    target.et_address_2 = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvAddress1.setOnClickListener(null);
    viewTvAddress1 = null;

    super.unbind();
  }
}
