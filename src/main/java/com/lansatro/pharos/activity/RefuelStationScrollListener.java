/*
 * Receives scroll-position changes for views in RefuelStationDetailActivity. Its only callback
 * takes no action on the positions it receives.
 */
package com.lansatro.pharos.activity;

import android.view.View;

class RefuelStationScrollListener implements View.OnScrollChangeListener {
    final RefuelStationDetailActivity activity;

    RefuelStationScrollListener(RefuelStationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
