/*
 * Reacts to instant-messaging group tips during a live push. Every tip refreshes the viewer count,
 * and a join tip for the live room's own group adds a chat row for the new member.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;

import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMUserProfile;
import com.lansatro.pharos.model.ChatModel;

class LivePushActivityGroupEventListener implements TIMGroupEventListener {
    final LivePushActivity activity;

    LivePushActivityGroupEventListener(LivePushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {

        //接收TIM群成员数量变更提醒
        activity.uniqueVisitors = timGroupTipsElem.getMemberNum();
        activity.tv_watch_num.setText(String.valueOf(activity.uniqueVisitors));

        // Only joins to the group whose id equals liveDetail.imgroupid are announced, and other
        // tip types or groups stop after the count update.
        if (TextUtils.equals(timGroupTipsElem.getGroupId(), activity.liveDetail.imgroupid) && timGroupTipsElem.getTipsType() == TIMGroupTipsType.Join) {
            TIMUserProfile info = timGroupTipsElem.getOpUserInfo();
            String userName = info.getNickName();
            // Members without a nickname get no chat row.
            if (!TextUtils.isEmpty(userName)) {

                ChatModel model = new ChatModel(2, info);

                activity.chatAdapter.addData(model);

                // Scrolls to the newly added last row only when the list view exists and
                // autoScroll is set.
                if (activity.recycler_view != null && activity.autoScroll) {
                    activity.recycler_view.scrollToPosition(activity.chatAdapter.getData().size() - 1);
                }
            }
        }
    }
}
