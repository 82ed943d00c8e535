// Stand-in for Tencent IM's TIMGroupManager: joining a group adds the logged-in user to its members
// (kept by TIMManager) and sends a Join tip to the user config's group event listener.
package com.tencent.imsdk;

import java.util.Collections;
import java.util.Set;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        TIMManager manager = TIMManager.getInstance();
        String user = manager.loginUser;
        if (user == null) {
            manager.post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        Set<String> members = manager.members(groupId);
        boolean joined = members.add(user);
        TIMGroupTipsElem tips = new TIMGroupTipsElem(TIMGroupTipsType.Join, groupId, manager.profile(user),
                members.size(), Collections.singletonList(user));
        manager.post(() -> {
            callback.onSuccess();
            if (joined) manager.groupTips(tips);
        });
    }
}
