// Stand-in for Tencent IM's TIMGroupTipsType: the kinds of group tip the code reads.
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join
}
