// Stand-in for Tencent IM's TIMElemType: the kinds of message element the code reads.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Custom, GroupTips
}
