/*
 * Connects RefuelUserCenterActivity's fields and click targets to the inflated layout and undoes
 * that on unbind. The constructor finds three display views and five clickable views. Each
 * clickable view is kept in a field and given its own listener object, built with this binding and
 * the activity, so unbind can later detach exactly those listeners. The base binding handles
 * whatever BaseActivity binds, through the super calls.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class RefuelUserCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; it also serves as the flag that the bindings were already cleared.
     */
    private RefuelUserCenterActivity target;

    private View vipView2131297568;

    private View orderView2131297487;

    private View helpView2131297373;

    private View serviceView2131297670;

    private View refuelView2131297547;

    @UiThread
    public RefuelUserCenterActivity_ViewBinding(RefuelUserCenterActivity refuelUserCenterActivity, View view) {
        super(refuelUserCenterActivity, view);
        target = refuelUserCenterActivity;
        // A missing id or a wrong view type fails here with an exception that quotes the
        // description string, so the layout must contain every listed id with a matching view
        // class.
        refuelUserCenterActivity.iv_avatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        refuelUserCenterActivity.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        refuelUserCenterActivity.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        View vip = Utils.findRequiredView(view, R.id.tv_vip, "method 'onClick'");
        vipView2131297568 = vip;
        vip.setOnClickListener(new RefuelUserCenterActionClickListener(this, refuelUserCenterActivity));
        View order = Utils.findRequiredView(view, R.id.tv_order, "method 'onClick'");
        orderView2131297487 = order;
        order.setOnClickListener(new RefuelUserCenterSecondaryClickListener(this, refuelUserCenterActivity));
        View help = Utils.findRequiredView(view, R.id.tv_help, "method 'onClick'");
        helpView2131297373 = help;
        help.setOnClickListener(new RefuelClickListener(this, refuelUserCenterActivity));
        View service = Utils.findRequiredView(view, R.id.tv_service, "method 'onClick'");
        serviceView2131297670 = service;
        service.setOnClickListener(new RefuelClickListener2(this, refuelUserCenterActivity));
        View refuel = Utils.findRequiredView(view, R.id.tv_refuel, "method 'onClick'");
        refuelView2131297547 = refuel;
        refuel.setOnClickListener(new RefuelClickListener3(this, refuelUserCenterActivity));
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws instead of silently doing nothing.
        RefuelUserCenterActivity refuelUserCenterActivity = target;
        if (refuelUserCenterActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            refuelUserCenterActivity.iv_avatar = null;
            refuelUserCenterActivity.tv_name = null;
            refuelUserCenterActivity.tv_date = null;
            // Listeners are removed before the references are dropped, so the views no longer
            // point back at the activity through them.
            vipView2131297568.setOnClickListener(null);
            vipView2131297568 = null;
            orderView2131297487.setOnClickListener(null);
            orderView2131297487 = null;
            helpView2131297373.setOnClickListener(null);
            helpView2131297373 = null;
            serviceView2131297670.setOnClickListener(null);
            serviceView2131297670 = null;
            refuelView2131297547.setOnClickListener(null);
            refuelView2131297547 = null;
            // The base class is unbound last, after this subclass has cleared its own references.
            super.unbind();
        }
    }
}
