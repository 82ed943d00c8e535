/*
 * Debounced click listener for the edit-data screen's view binding: each click that gets past the
 * debounce is passed, with its view, to the activity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDataClickListener2 extends DebouncingOnClickListener {
    final EditDataActivity_ViewBinding binding;
    final EditDataActivity activity;

    EditDataClickListener2(EditDataActivity_ViewBinding editDataActivity_ViewBinding, EditDataActivity editDataActivity) {
        this.binding = editDataActivity_ViewBinding;
        this.activity = editDataActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
