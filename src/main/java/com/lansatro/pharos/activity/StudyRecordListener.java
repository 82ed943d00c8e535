/*
 * Handles StudyRecordActivity's two-button dialog: the right button calls deleteRecords(true, "")
 * and the left button does nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.DialogUtil;

class StudyRecordListener implements DialogUtil.TwoButtonListener {
    final StudyRecordActivity activity;

    StudyRecordListener(StudyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {//确定的回调
        activity.deleteRecords(true, "");
    }
}
