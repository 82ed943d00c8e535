/*
 * Handles the buttons of an OpenPowerDialog shown by RefuelStationDetailActivity. The right button
 * starts VipNewActivity from its newIntent with argument 1, and the left button takes no action.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.dialog.OpenPowerDialog;

class RefuelStationPowerDialogListener implements OpenPowerDialog.OnClickListenerInterface {
    final RefuelStationDetailActivity activity;

    RefuelStationPowerDialogListener(RefuelStationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        activity.startActivity(VipNewActivity.newIntent(activity.currentActivity, 1));
    }

    @Override
    public void onLeftClick() {

    }
}
