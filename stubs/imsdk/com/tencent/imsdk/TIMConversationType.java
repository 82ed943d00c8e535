// Stand-in for Tencent IM's TIMConversationType: the kinds of conversation the code opens.
package com.tencent.imsdk;

public enum TIMConversationType {
    Group
}
