/*
 * Binds the pager and tab indicator of DailyMaterialActivity from the given source view, and
 * clears them again in unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DailyMaterialActivity_ViewBinding extends BaseActivity_ViewBinding {

    private DailyMaterialActivity target;

    @UiThread
    public DailyMaterialActivity_ViewBinding(DailyMaterialActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager2.class);
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        DailyMaterialActivity target = this.target;
        // A second call to unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The reference is cleared before the fields are nulled, and base cleanup runs last.
        this.target = null;

        target.view_pager = null;
        target.magic_indicator = null;

        super.unbind();
    }
}
