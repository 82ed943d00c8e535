package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.DialogUtil;

class LivePushExitListener implements DialogUtil.TwoButtonListener {
    final LivePushActivity activity;

    LivePushExitListener(LivePushActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the left button acts, calling reportLiveStatus(false). The right button does nothing.
     */
    @Override
    public void onLeftClick() {

        activity.reportLiveStatus(false);
    }

    @Override
    public void onRightClick() {

    }
}
