/*
 * Takes a distance pick from the selector popup, stores its index and label on the refuel home
 * screen, and reloads the station list from page one.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.dialog.SelectorDistancePop;

class DistanceFilterCallback implements SelectorDistancePop.FilterCallBack {
    final RefuelHomeActivity activity;

    DistanceFilterCallback(RefuelHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilter(int position, String distance) {
        activity.distanceIndex = position;
        activity.tv_distance.setText(distance);
        // Drops the label's last three characters, so a five-character label keeps its first two;
        // a label shorter than three characters throws.
        activity.oilType = distance.substring(0, distance.length() - 3);
        //刷新数据
        activity.pageNum = 1;
        activity.loadStationList();
    }
}
