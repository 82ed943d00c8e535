// Stand-in for lib_zxing's CaptureActivity (lib_zxing is not served at the API this app calls).
// Scanning from the camera preview is a device's job, so this screen shows nothing to scan and
// answers RESULT_CANCELED when it closes, as a scan the user backs out of does.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        setResult(RESULT_CANCELED);
    }
}
