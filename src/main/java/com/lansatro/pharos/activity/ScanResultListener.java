/*
 * Connects the zxing decode callback to ScanActivity. A decoded string goes to handleScanResult
 * and the bitmap is not passed on; a failed decode calls showRecognizeError.
 */
package com.lansatro.pharos.activity;

import android.graphics.Bitmap;

import com.uuzuche.lib_zxing.activity.CodeUtils;

class ScanResultListener implements CodeUtils.AnalyzeCallback {
    final ScanActivity activity;

    ScanResultListener(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {  //解析成功
        activity.handleScanResult(result);
    }

    @Override
    public void onAnalyzeFailed() {    //解析失败
        activity.showRecognizeError();
    }
}
