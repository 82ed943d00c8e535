/*
 * Fills LiveSubscribeDialog's title and date TextViews from its layout and sends clicks on the
 * close and share views to the dialog's onClick. unbind clears those fields and listeners.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class LiveSubscribeDialog_ViewBinding implements Unbinder {
    private LiveSubscribeDialog target;

    /**
     * Each clickable view is kept so unbind can detach its listener later.
     */
    private View viewClose;
    private View viewShare;

    @UiThread
    public LiveSubscribeDialog_ViewBinding(LiveSubscribeDialog target) {
        // Looks views up under the dialog window's decor view, so the layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveSubscribeDialog_ViewBinding(final LiveSubscribeDialog target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the id is absent from the layout.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewClose = view;
        // Debouncing drops rapid repeat clicks, so close cannot run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The same local is reused for the second view; the field keeps the reference for unbind.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        viewShare = view;
        // A quick double tap on share opens only one ShareDialog, because repeat clicks are
        // dropped.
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
        LiveSubscribeDialog target = this.target;
        // Calling unbind a second time throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_date = null;

        // Detaching the listeners stops clicks from reaching a dialog whose bound fields are now
        // null.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
