// Stand-in for Tencent IM's TIMFriendshipManager: modifySelfProfile changes the logged-in user's
// profile (nickname "Tag_Profile_IM_Nick", photo "Tag_Profile_IM_Image") kept by TIMManager.
package com.tencent.imsdk;

import java.util.HashMap;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> values, TIMCallBack callback) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.loginUser == null) {
            manager.post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        TIMUserProfile profile = manager.profile(manager.loginUser);
        // Only nickname and photo keys take effect; others are dropped, not sent to Tencent's
        // cloud.
        if (values.containsKey("Tag_Profile_IM_Nick")) profile.nickName = String.valueOf(values.get("Tag_Profile_IM_Nick"));
        if (values.containsKey("Tag_Profile_IM_Image")) profile.faceUrl = String.valueOf(values.get("Tag_Profile_IM_Image"));
        manager.post(callback::onSuccess);
    }
}
