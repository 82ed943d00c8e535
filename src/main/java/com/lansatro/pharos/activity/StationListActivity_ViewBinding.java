/*
 * Butter Knife view binding for StationListActivity. It fills the activity's four view fields from
 * source and gives the to-top image and the area label click listeners. It keeps those two views
 * so unbind can detach their listeners and clear every field.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class StationListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StationListActivity target;

    /**
     * Held only so unbind can remove its listener.
     */
    private View toTopView;

    private View allAreaView;

    @UiThread
    public StationListActivity_ViewBinding(StationListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onClick'");
        target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
        toTopView = view;
        // Each listener receives this binding and the target activity.
        view.setOnClickListener(new StationListClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_allArea, "field 'tv_allArea' and method 'onClick'");
        target.tv_allArea = Utils.castView(view, R.id.tv_allArea, "field 'tv_allArea'", TextView.class);
        allAreaView = view;
        view.setOnClickListener(new StationListClickListener2(this, target));
        // rb_allActivities is bound as a field only, with no click handler.
        target.rb_allActivities = Utils.findRequiredViewAsType(source, R.id.rb_allActivities, "field 'rb_allActivities'", RadioButton.class);
    }

    /**
     * Throws if already unbound; otherwise it clears target first, then the fields, then the
     * listeners, and finally the base binding.
     */
    @Override
    public void unbind() {
        StationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.iv_to_top = null;
        target.tv_allArea = null;
        target.rb_allActivities = null;

        toTopView.setOnClickListener(null);
        toTopView = null;
        allAreaView.setOnClickListener(null);
        allAreaView = null;

        super.unbind();
    }
}
