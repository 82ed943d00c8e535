// Stand-in for Tencent IM's TIMConversation: a conversation with a peer (a group id). A message sent
// here by the logged-in user succeeds, unless the user is muted in the group (error 10017); as with
// Tencent's cloud, it doesn't come back to the device that sent it (TIMManager.receive brings a
// message from another user, for tests).
package com.tencent.imsdk;

public class TIMConversation {
    final TIMConversationType type;
    final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.loginUser == null) {
            manager.post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        if (type == TIMConversationType.Group && manager.muted(peer, manager.loginUser)) {
            manager.post(() -> callback.onError(10017, "member muted"));
            return;
        }
        msg.conversation = this;
        msg.sender = manager.loginUser;
        manager.post(() -> callback.onSuccess(msg));
    }
}
