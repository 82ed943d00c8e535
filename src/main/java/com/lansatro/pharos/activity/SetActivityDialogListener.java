/*
 * Handles a two-button dialog on the settings screen: the right button logs the session out using
 * the screen's current activity and then finishes it, and the left button does nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.UserSession;

class SetActivityDialogListener implements DialogUtil.TwoButtonListener {
    final SetActivity activity;

    SetActivityDialogListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        UserSession.getInstance().logout(activity.currentActivity);
        activity.finish();
    }

    @Override
    public void onLeftClick() {

    }
}
