/*
 * Forwards a click on a ChangeMobileActivity view to its OnClick method; the debouncing base class
 * drops rapid repeat clicks before doClick runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeMobileClickListener extends DebouncingOnClickListener {
    final ChangeMobileActivity_ViewBinding binding;
    final ChangeMobileActivity activity;
    
    ChangeMobileClickListener(ChangeMobileActivity_ViewBinding binding, ChangeMobileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View p1) {
        activity.OnClick(p1);
    }
}
