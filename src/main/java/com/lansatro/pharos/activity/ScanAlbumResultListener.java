/*
 * Receives the result of decoding a code from an album image and sends it back to the scan screen.
 * Success passes the text to handleScanResult, and failure calls showRecognizeError.
 */
package com.lansatro.pharos.activity;

import android.graphics.Bitmap;

import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Only the decoded text reaches the activity. The bitmap is ignored.
 */
class ScanAlbumResultListener implements CodeUtils.AnalyzeCallback {
    final ScanActivity activity;
    
    ScanAlbumResultListener(ScanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        activity.handleScanResult(result);
    }
    
    @Override
    public void onAnalyzeFailed() {
        activity.showRecognizeError();
    }
}
