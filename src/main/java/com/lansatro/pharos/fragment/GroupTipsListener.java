/*
 * Listens to IM group tip events and turns joins to the current live room's group into notice rows
 * in the chat list.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;

import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMUserProfile;
import com.lansatro.pharos.model.ChatModel;

/**
 * 群消息监听（主要是获得最新的入群的数据）
 */
class GroupTipsListener implements TIMGroupEventListener {
  final LivePortraitDetailFragment fragment;

  GroupTipsListener(LivePortraitDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGroupTipsEvent(TIMGroupTipsElem tipsElem) {
    // Tips from other groups are ignored; TextUtils.equals also treats two null ids as equal.
    if (TextUtils.equals(tipsElem.getGroupId(), this.fragment.liveDetail.imgroupid)) {
      // 如果类型是加群
      if (tipsElem.getTipsType() == TIMGroupTipsType.Join) {
        TIMUserProfile profile = tipsElem.getOpUserInfo();
        // Joiners without a nickname produce no notice row.
        if (!TextUtils.isEmpty(profile.getNickName())) {
          ChatModel joinMessage = new ChatModel(LivePortraitDetailFragment.ChatAdapter.CHAT_NOTIFY, profile);
          fragment.chatAdapter.addData(joinMessage);
          // Scrolls to the last row only while the fragment's autoScroll flag is set.
          if (this.fragment.recycler_view != null && this.fragment.autoScroll) {
            this.fragment.recycler_view.scrollToPosition(this.fragment.chatAdapter.getData().size() - 1);
          }
        }

      }
    }
  }
}
