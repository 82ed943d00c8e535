// Stand-in for Tencent IM's TIMCustomElem: an element with the app's own data and a description.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    byte[] data = new byte[0];
    String desc;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
