/*
 * Wires NotInDistanceDialog's go-on and restart views to its onViewClicked. No fields are bound,
 * so unbind only detaches the two listeners.
 */
package com.lansatro.pharos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class NotInDistanceDialog_ViewBinding implements Unbinder {
    private NotInDistanceDialog target;

    /**
     * Kept only so unbind can remove their listeners.
     */
    private View viewGoOn;
    private View viewRestart;

    @UiThread
    public NotInDistanceDialog_ViewBinding(NotInDistanceDialog target) {
        // Looks views up under the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotInDistanceDialog_ViewBinding(final NotInDistanceDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming onViewClicked if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.tv_go_on, "method 'onViewClicked'");
        viewGoOn = view;
        // Debouncing drops rapid repeat clicks, so one double tap calls the listener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_restart, "method 'onViewClicked'");
        viewRestart = view;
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
        NotInDistanceDialog target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // After this, taps on either button no longer reach the dialog.
        viewGoOn.setOnClickListener(null);
        viewGoOn = null;
        viewRestart.setOnClickListener(null);
        viewRestart = null;
    }
}
