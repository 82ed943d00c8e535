/*
 * Binds MyCouponsActivity's indicator and pager fields from the inflated view, and nulls them on
 * unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCouponsActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MyCouponsActivity target36;

    @UiThread
    public MyCouponsActivity_ViewBinding(MyCouponsActivity target, View source){
        super(target,source);
        this.target36 = target;

        // Both views are required; binding fails if either id is missing or has the wrong type.
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind(){
        MyCouponsActivity t = this.target36;
        // A repeated unbind throws. Fields are cleared here before super.unbind.
        if(t == null)throw new IllegalStateException("Bindings already cleared.");
        target36 = null ;

        t.magic_indicator = null;
        t.view_pager = null;

        super.unbind();
    }
}
