package com.lansatro.pharos.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog at a time, shown with an optional message and dismissed from anywhere.
 */
public class LoadingUtils {

    private static ProgressDialog dialog;

    public static void show(Context context) {
        show(context, "加载中");
    }

    public static void show(Context context, String msg) {
        dismiss();
        dialog = ProgressDialog.show(context, null, msg, true, false);
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
