/*
 * Answers a two-button dialog shown from the red packet screen: the right button opens real-name
 * authentication, and the left button does nothing here.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.DialogUtil.TwoButtonListener;

class RedPacketRealNameAuthListener implements TwoButtonListener {
    RedPacketRealNameAuthListener(RedPacketActivity redPacketActivity) {
        this.activity = redPacketActivity;
    }

    final RedPacketActivity activity;

    @Override
    public void onRightClick() {
        activity.navigateTo(activity.currentActivity, RealNameAuthenActivity.class);
    }

    @Override
    public void onLeftClick() {

    }
}
