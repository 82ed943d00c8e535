/*
 * Finds the required rv_fans RecyclerView in the given view and stores it in the fragment, then
 * clears that field and the base bindings on unbind.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class FansFragment_ViewBinding extends BaseFragment_ViewBinding {
    private FansFragment target;

    @UiThread
    public FansFragment_ViewBinding(FansFragment target, View view) {
        super(target, view);
        this.target = target;
        target.rvFans = Utils.findRequiredViewAsType(view, R.id.rv_fans, "field 'rvFans'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FansFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a second unbind throw rather than clear twice.
            this.target = null;
            target.rvFans = null;
            super.unbind();
        }
    }
}
