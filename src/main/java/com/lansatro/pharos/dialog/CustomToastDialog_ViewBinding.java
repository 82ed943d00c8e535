/*
 * Binds the two text views of CustomToastDialog by id in the constructor and clears them in
 * unbind, which throws if it is called a second time on the same binding.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class CustomToastDialog_ViewBinding implements Unbinder {
    private CustomToastDialog target;

    @UiThread
    public CustomToastDialog_ViewBinding(CustomToastDialog target) {
        // Uses the dialog window's decor view as the search root for both ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomToastDialog_ViewBinding(CustomToastDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view found there is not a TextView.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomToastDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.tv_gold = null;
    }
}
