/*
 * Calls the given fragment's loadData hook on each click; BaseFragment attaches it to its
 * error-state refresh button.
 */
package com.lansatro.pharos.base;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final BaseFragment fragment;
    RetryClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData();
    }
}
