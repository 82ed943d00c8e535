/*
 * Shows ImageSaveUtil.resultMessage as a toast for each message, ignoring the message's contents.
 */
package com.lansatro.pharos.utils;

import android.os.Handler;
import android.os.Message;

import com.hjq.toast.ToastUtils;

final class ToastHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        ToastUtils.show(ImageSaveUtil.resultMessage);
    }
}
