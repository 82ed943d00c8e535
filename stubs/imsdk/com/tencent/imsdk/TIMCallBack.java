// Stand-in for Tencent IM's TIMCallBack: the outcome of an IM call without a value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
