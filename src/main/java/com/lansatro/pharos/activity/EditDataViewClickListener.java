/*
 * ButterKnife debounced listener that relays clicks to EditDataActivity.onClick, holding the
 * binding next to the target activity.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDataViewClickListener extends DebouncingOnClickListener {
    final EditDataActivity activity;
    final EditDataActivity_ViewBinding binding;

    EditDataViewClickListener(EditDataActivity_ViewBinding editDataActivity_ViewBinding, EditDataActivity editDataActivity) {
        this.binding = editDataActivity_ViewBinding;
        this.activity = editDataActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is handed on as received, so the decision about which view was tapped stays in
        // the activity.
        this.activity.onClick(view);
    }
}
