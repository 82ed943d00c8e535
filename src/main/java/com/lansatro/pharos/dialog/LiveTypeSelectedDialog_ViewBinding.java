/*
 * Connects LiveTypeSelectedDialog to its layout. It fills the two checkbox fields and sends clicks
 * on the start button and both type rows to the dialog's single onClick, which tells them apart by
 * view id. unbind clears the fields and detaches all listeners.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class LiveTypeSelectedDialog_ViewBinding implements Unbinder {
    private LiveTypeSelectedDialog target;

    /**
     * Each clickable view is kept so unbind can detach its listener.
     */
    private View viewStart;
    private View viewType1;
    private View viewType2;

    @UiThread
    public LiveTypeSelectedDialog_ViewBinding(LiveTypeSelectedDialog target) {
        // Looks views up under the dialog window's decor view, so the content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveTypeSelectedDialog_ViewBinding(final LiveTypeSelectedDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if either checkbox id is missing from the
        // layout.
        target.cb_1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb_1'", CheckBox.class);
        target.cb_2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb_2'", CheckBox.class);
        // The description string names onClick, so a missing view produces an error that points to
        // that method.
        view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
        viewStart = view;
        // Debouncing drops rapid repeat clicks, so one double tap on start does not call the
        // callback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The rows are bound as well as start, so tapping anywhere on a row selects that type.
        view = Utils.findRequiredView(source, R.id.ll_type_1, "method 'onClick'");
        viewType1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same handling as the first row.
        view = Utils.findRequiredView(source, R.id.ll_type_2, "method 'onClick'");
        viewType2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveTypeSelectedDialog target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_1 = null;
        target.cb_2 = null;

        // Listeners are removed after the fields are cleared, so no click can reach the dialog
        // afterwards.
        viewStart.setOnClickListener(null);
        viewStart = null;
        viewType1.setOnClickListener(null);
        viewType1 = null;
        viewType2.setOnClickListener(null);
        viewType2 = null;
    }
}
