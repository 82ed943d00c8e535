/*
 * Binds IncomeDetailActivity's recycle_view after the base binding has run, and clears it again on
 * unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class IncomeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private IncomeDetailActivity target;

    @UiThread
    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the layout has no view with this id or the view is not a RecyclerView.
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IncomeDetailActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // The subclass's field is cleared before the base binding runs its own unbind.
            target.recycle_view = null;
            super.unbind();
        }
    }
}
