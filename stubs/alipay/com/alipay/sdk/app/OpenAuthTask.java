// Stand-in for Alipay's OpenAuthTask: only its Callback, which the code implements; nothing calls
// the task itself.
package com.alipay.sdk.app;

import android.os.Bundle;

public class OpenAuthTask {
    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }
}
