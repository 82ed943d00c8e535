/*
 * Wires four OpenPowerDialog views, the two choice buttons, the dismiss area and the cancel
 * button, to its onViewClicked, which tells them apart by id. No fields are bound, so unbind only
 * detaches the four listeners and drops the references.
 */
package com.lansatro.pharos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class OpenPowerDialog_ViewBinding implements Unbinder {
    private OpenPowerDialog target;

    /**
     * Each view is kept only so unbind can remove its listener.
     */
    private View viewOpem500;
    private View viewOpen360;
    private View viewDismiss;
    private View viewCancel;

    @UiThread
    public OpenPowerDialog_ViewBinding(OpenPowerDialog target) {
        // Without an explicit root, views are searched under the dialog window's decor view, so
        // the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenPowerDialog_ViewBinding(final OpenPowerDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming onViewClicked if the layout has no view with this
        // id.
        view = Utils.findRequiredView(source, R.id.tv_opem_500, "method 'onViewClicked'");
        viewOpem500 = view;
        // Debouncing drops rapid repeat clicks, so one double tap calls the listener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Guarded the same way; a double tap cannot call onRightClick twice or dismiss twice.
        view = Utils.findRequiredView(source, R.id.tv_open_360, "method 'onViewClicked'");
        viewOpen360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The dismiss area and the cancel button each get their own listener, though both lead to
        // the same branch.
        view = Utils.findRequiredView(source, R.id.ll_dismiss, "method 'onViewClicked'");
        viewDismiss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last of the four bindings; each uses the same local before storing it in its field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenPowerDialog target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // After these calls no click reaches the dialog, and the view references are released.
        viewOpem500.setOnClickListener(null);
        viewOpem500 = null;
        viewOpen360.setOnClickListener(null);
        viewOpen360 = null;
        viewDismiss.setOnClickListener(null);
        viewDismiss = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
