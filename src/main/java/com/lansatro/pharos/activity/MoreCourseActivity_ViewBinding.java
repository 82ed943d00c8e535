/*
 * Binds MoreCourseActivity's indicator and pager fields from the inflated view, and clears them on
 * unbind, following the ButterKnife binding pattern.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MoreCourseActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MoreCourseActivity target34;

    @UiThread
    public MoreCourseActivity_ViewBinding(MoreCourseActivity target, View source){
        super(target,source);
        this.target34=target;

        // findRequiredViewAsType fails if the id is missing from the layout or has a different
        // view type, so both views must be present.
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind(){
        MoreCourseActivity t = this.target34;
        // A second unbind throws because the target was cleared by the first. This class's fields
        // are nulled before super.unbind clears the base ones.
        if(t == null)throw new IllegalStateException("Bindings already cleared.");
        target34 = null;

        t.magic_indicator = null;
        t.view_pager = null;

        super.unbind();
    }
}
