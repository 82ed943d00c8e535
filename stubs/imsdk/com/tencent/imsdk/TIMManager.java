// Stand-in for Tencent IM's TIMManager. Tencent's IM cloud and the SDK's Android-only native code
// can't be had here, so this keeps in the process what the cloud would: who is logged in (with a
// user id and the signature the app's server issues), the users' profiles, the groups' members and
// the conversations. A message the logged-in user sends doesn't come back to this device; a message
// from another user reaches the registered message listeners through receive (static, for tests:
// no app code calls it), and group tips go to the user config's listener. A group member that the
// app's server mutes (muteGroupMember, which the server stand-in calls as the app's server calls
// the cloud) can't send to that group until the mute ends or is lifted. Callbacks run on the main
// looper, as the SDK's do.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    Context context;
    TIMSdkConfig sdkConfig;
    TIMUserConfig userConfig;
    String loginUser;
    String userSig;
    final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    final Map<String, TIMConversation> conversations = new HashMap<>();
    final Map<String, TIMUserProfile> profiles = new HashMap<>();
    final Map<String, Set<String>> groups = new HashMap<>();
    final Map<String, Long> mutes = new HashMap<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        this.context = context;
        this.sdkConfig = config;
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        this.userConfig = config;
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (sdkConfig == null) {
            post(() -> callback.onError(6013, "sdk not initialized"));
        } else if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            post(() -> callback.onError(6017, "invalid identifier or userSig"));
        } else {
            loginUser = identifier;
            this.userSig = userSig;
            profile(identifier);
            post(callback::onSuccess);
        }
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) conversations.put(key, conversation = new TIMConversation(type, peer));
        return conversation;
    }

    synchronized TIMUserProfile profile(String identifier) {
        TIMUserProfile profile = profiles.get(identifier);
        if (profile == null) profiles.put(identifier, profile = new TIMUserProfile(identifier));
        return profile;
    }

    synchronized Set<String> members(String groupId) {
        Set<String> members = groups.get(groupId);
        if (members == null) groups.put(groupId, members = new HashSet<>());
        return members;
    }

    /** A group member muted by the app's server until the given time (in ms; 0 lifts the mute). */
    public static void muteGroupMember(String groupId, String identifier, long until) {
        TIMManager manager = getInstance();
        synchronized (manager) {
            manager.mutes.put(groupId + "/" + identifier, until);
        }
    }

    synchronized boolean muted(String groupId, String identifier) {
        Long until = mutes.get(groupId + "/" + identifier);
        return until != null && until > System.currentTimeMillis();
    }

    /** For tests: a group message from another user (with that user's nickname) arrives, as the cloud would bring it. */
    public static void receive(String groupId, String sender, String nickName, TIMMessage msg) {
        TIMManager manager = getInstance();
        manager.profile(sender).nickName = nickName;
        msg.conversation = manager.getConversation(TIMConversationType.Group, groupId);
        msg.sender = sender;
        manager.post(() -> manager.deliver(msg));
    }

    void deliver(TIMMessage msg) {
        for (TIMMessageListener listener : listeners) {
            listener.onNewMessages(new ArrayList<>(Collections.singletonList(msg)));
        }
    }

    void groupTips(TIMGroupTipsElem tips) {
        if (userConfig != null && userConfig.groupEventListener != null) {
            userConfig.groupEventListener.onGroupTipsEvent(tips);
        }
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
