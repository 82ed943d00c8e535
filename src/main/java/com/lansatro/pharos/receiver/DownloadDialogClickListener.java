/*
 * Dialog click handler that closes the dialog and, only on API level 26 or higher, hands control
 * back to the download receiver through onDialogConfirmed, passing the context given at
 * construction.
 */
package com.lansatro.pharos.receiver;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

class DownloadDialogClickListener implements DialogInterface.OnClickListener{
    private final Context context;
    private final DownloadCompleteReceiver receiver;

    /**
     * 构造方法
     * @param context 上下文
     */
    DownloadDialogClickListener(DownloadCompleteReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 取消弹框
        dialog.cancel();
        if (Build.VERSION.SDK_INT>=26) {
            receiver.onDialogConfirmed(context);
        }
    }
}
