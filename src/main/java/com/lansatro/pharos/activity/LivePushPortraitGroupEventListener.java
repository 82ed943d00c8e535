/*
 * Handles Tencent IM group tips for LivePushPortraitActivity. Each tip updates the activity's
 * viewerCount from the member number. A join tip for the live room's own group also adds a chat
 * row for the new member and can scroll the chat to it.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMUserProfile;
import com.lansatro.pharos.model.ChatModel;

class LivePushPortraitGroupEventListener implements TIMGroupEventListener {
    final LivePushPortraitActivity activity;

    LivePushPortraitGroupEventListener(LivePushPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
        // The count is set before the group id check, so a tip from any group updates it.
        activity.viewerCount = elem.getMemberNum();

        if (TextUtils.equals(elem.getGroupId(), activity.liveD.imgroupid)) {
            if (elem.getTipsType() == TIMGroupTipsType.Join) {
                TIMUserProfile user = elem.getOpUserInfo();
                // A join by a user with an empty nickname adds no chat row.
                if (!TextUtils.isEmpty(user.getNickName())) {
                    ChatModel msg = new ChatModel(2, user);
                    activity.chatAdapter.addData(msg);
                    RecyclerView recyclerView = activity.recycler_view;
                    // Scrolls to the last index (size - 1) only when the list view exists and
                    // auto-scroll is on. For example, after the 5th row it scrolls to position 4.
                    if (recyclerView != null && activity.autoScrollEnabled) {
                        recyclerView.scrollToPosition(activity.chatAdapter.getData().size() - 1);
                    }
                }
            }
        }
    }
}
