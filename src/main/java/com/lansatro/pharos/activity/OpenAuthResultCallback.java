/*
 * Only logs the result of an Alipay open-auth call: the result code, the info text and each extra
 * entry as a "key=>value" line.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;

import com.alipay.sdk.app.OpenAuthTask;
import com.lansatro.pharos.utils.LogUtils;

class OpenAuthResultCallback implements OpenAuthTask.Callback {
    final MyAccountActivity activity;

    OpenAuthResultCallback(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, String resultInfo, Bundle extraData) {
        StringBuilder builder = new StringBuilder();
        // Each extra entry is written on its own line. A null extraData would throw here.
        for (String key : extraData.keySet()){
            builder.append(key).append("=>").append(extraData.get(key)).append("\n");
        }
        LogUtils.log("openAuthCallback", String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultInfo, builder.toString()));
    }
}
