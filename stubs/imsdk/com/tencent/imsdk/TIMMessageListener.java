// Stand-in for Tencent IM's TIMMessageListener: TIMManager hands it the messages that arrive.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
