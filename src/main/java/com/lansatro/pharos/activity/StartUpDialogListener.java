package com.lansatro.pharos.activity;

import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.utils.DialogUtil;

class StartUpDialogListener implements DialogUtil.TwoButtonListener {
    final StartUpActivity activity;

    StartUpDialogListener(StartUpActivity activity) {
        this.activity = activity;
    }

    /**
     * Declining clears the application's initialized flag, then closes the start-up screen.
     */
    @Override
    public void onLeftClick() {
        //拒绝并退出
        MyApplication.getInstance().initialized = false;
        activity.finish();
    }

    @Override
    public void onRightClick() {
        //同意
        if (activity.currentActivity != null) activity.navigateTo(activity.currentActivity, MainActivity.class);
        // finish() does not end this method, so GuideActivity is still launched after
        // MainActivity.
        activity.finish();
        activity.navigateTo(activity.currentActivity, GuideActivity.class);
    }
}
