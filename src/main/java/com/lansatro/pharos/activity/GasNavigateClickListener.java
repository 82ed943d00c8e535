/*
 * Handles the two buttons of the out-of-distance dialog: the left one only closes it, and the
 * right one closes it and then starts navigation to the activity's current gas station.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.dialog.NotInDistanceDialog;

class GasNavigateClickListener implements NotInDistanceDialog.OnClickListener {
    final RefuelStationDetailActivity activity;
    final NotInDistanceDialog dialog;

    GasNavigateClickListener(RefuelStationDetailActivity activity, NotInDistanceDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onLeftClick() {
        dialog.dismiss();
    }

    @Override
    public void onRightClick() {
        dialog.dismiss();
        // gasStation is read at click time, so it must already be set on the activity when this
        // button is pressed.
        activity.navigateToStation(activity.gasStation.gasAddressLatitude, activity.gasStation.gasAddressLongitude, activity.gasStation.gasAddress);
    }
}
