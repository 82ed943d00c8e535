/*
 * Binds MaterialListFragment's single recycle_view field to its required view and clears it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class MaterialListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MaterialListFragment target;

    @UiThread
    public MaterialListFragment_ViewBinding(MaterialListFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no recycle_view or if that view is not a RecyclerView.
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MaterialListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.recycle_view = null;

        super.unbind();
    }
}
