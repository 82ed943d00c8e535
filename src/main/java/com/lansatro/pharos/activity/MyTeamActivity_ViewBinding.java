/*
 * Binds MyTeamActivity's pager, indicator and guide overlay, and wires the iv_dismiss view to the
 * activity's onClick through MyTeamClickListener. The dismiss view is held only so that unbind can
 * remove its listener. unbind nulls the target's fields, detaches that listener and then calls
 * super.unbind; it throws if the binding was already cleared.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyTeamActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MyTeamActivity target37;
    private View guideDismissView;

    @UiThread
    public MyTeamActivity_ViewBinding(MyTeamActivity target, View source){
        super(target,source);
        this.target37=target;

        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.fl_guide = Utils.findRequiredViewAsType(source, R.id.fl_guide, "field 'fl_guide'", FrameLayout.class);

        // iv_dismiss is a click target only and is never stored on the activity.
        View dismiss = Utils.findRequiredView(source, R.id.iv_dismiss, "method 'onClick'");
        guideDismissView = dismiss;
        dismiss.setOnClickListener(new MyTeamClickListener(this,target));
    }

    @Override
    public void unbind(){
        MyTeamActivity t = this.target37;
        // A repeated unbind throws, because the target is nulled on the first call.
        if(t == null)throw new IllegalStateException("Bindings already cleared.");
        target37 = null ;

        t.view_pager=null;
        t.magic_indicator=null;
        t.fl_guide=null;

        // Detaching the listener drops the dismiss view's reference back to the activity.
        guideDismissView.setOnClickListener(null);
        guideDismissView = null;

        super.unbind();
    }
}
