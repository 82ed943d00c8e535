/*
 * Connects LiveShutUpDialog to its layout. It puts the RecyclerView into the dialog's
 * recycler_view field and sends clicks on view_dismiss to the dialog's onClick; unbind undoes
 * both.
 */
package com.lansatro.pharos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class LiveShutUpDialog_ViewBinding implements Unbinder {
    private LiveShutUpDialog target;

    private View viewDismiss;

    @UiThread
    public LiveShutUpDialog_ViewBinding(LiveShutUpDialog target) {
        // With no explicit root, views are looked up under the dialog window's decor view, so the
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveShutUpDialog_ViewBinding(final LiveShutUpDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the layout has no view with this id.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.view_dismiss, "method 'onClick'");
        viewDismiss = view;
        // The debouncing listener ignores repeat clicks that come in quick succession, so dismiss
        // is not run twice for one double tap.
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
        LiveShutUpDialog target = this.target;
        // Clearing target first means a second unbind call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;

        viewDismiss.setOnClickListener(null);
        viewDismiss = null;
    }
}
