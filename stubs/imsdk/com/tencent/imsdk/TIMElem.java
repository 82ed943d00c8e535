// Stand-in for Tencent IM's TIMElem: one element of a message, of a given type.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
