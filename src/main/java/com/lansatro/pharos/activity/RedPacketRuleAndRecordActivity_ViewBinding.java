/*
 * Finds the ViewPager and MagicIndicator by id in the source view after the base binding has run,
 * and stores them in the activity's fields. unbind nulls both fields before handing off to the
 * base unbind, and it throws IllegalStateException when called twice, since the first call clears
 * target.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RedPacketRuleAndRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RedPacketRuleAndRecordActivity target;

    @UiThread
    public RedPacketRuleAndRecordActivity_ViewBinding(RedPacketRuleAndRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        RedPacketRuleAndRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind throw.
        this.target = null;

        target.view_pager = null;
        target.magic_indicator = null;

        super.unbind();
    }
}
