// Stand-in for Tencent IM's TIMGroupEventListener: gets the group tips (joins) of the groups.
package com.tencent.imsdk;

public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
