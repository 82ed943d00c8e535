/*
 * Debounced click listener for the my-team view binding; each click that gets past the debounce is
 * passed, with its view, to MyTeamActivity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyTeamClickListener extends DebouncingOnClickListener {
    final MyTeamActivity_ViewBinding binding;
    final MyTeamActivity activity;

    MyTeamClickListener(MyTeamActivity_ViewBinding myTeamActivity_ViewBinding, MyTeamActivity myTeamActivity) {
        this.binding = myTeamActivity_ViewBinding;
        this.activity = myTeamActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
