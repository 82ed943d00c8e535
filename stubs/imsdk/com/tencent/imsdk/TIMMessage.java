// Stand-in for Tencent IM's TIMMessage: its elements, custom string, and once sent its conversation
// and sender, whose profile TIMManager keeps.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    final List<TIMElem> elements = new ArrayList<>();
    String customStr = "";
    TIMConversation conversation;
    String sender;

    /** 0 when added, 1 for no element. */
    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public void setCustomStr(String customStr) {
        this.customStr = customStr;
    }

    public String getCustomStr() {
        return customStr;
    }

    public void getSenderProfile(TIMValueCallBack<TIMUserProfile> callback) {
        if (sender == null) callback.onError(6004, "message has no sender");
        else callback.onSuccess(TIMManager.getInstance().profile(sender));
    }
}
