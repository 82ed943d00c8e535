package com.lansatro.pharos.fragment;

import com.lansatro.pharos.dialog.UpdateDialog;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.SpUtils;

/**
 * Handles the two buttons of the home update prompt: the left one only sets hiddenUpdateChecked,
 * the right one starts installing the fragment's update file.
 */
class HomeDialogListener implements DialogUtil.TwoButtonListener {
    final HomeFragment fragment;

    HomeDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick() {
        fragment.hiddenUpdateChecked = true;
    }

    @Override
    public void onRightClick() {
        UpdateDialog.installApk(fragment.activity, fragment.updateApkFile);
        // Overwrites the stored new_apk_path with an empty string once the install has been
        // started.
        SpUtils.put("new_apk_path", "");
    }
}
