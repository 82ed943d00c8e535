/*
 * Listens to IM group tip events. For join tips in this live room's own chat group, it appends a
 * notify-type chat entry for the joining user, but only if that user has a non-empty nickname. The
 * list scrolls to the new last entry only when the recycler view exists and autoScroll is on.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;

import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMUserProfile;
import com.lansatro.pharos.model.ChatModel;

class LivingChatGroupEventListener implements TIMGroupEventListener{
    final LivingChatFragment fragment;

    LivingChatGroupEventListener(LivingChatFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
        if (TextUtils.equals(elem.getGroupId(),fragment.liveDetail.imgroupid)){
            //表示收到本群群提示消息
            if (elem.getTipsType()== TIMGroupTipsType.Join){
                TIMUserProfile user = elem.getOpUserInfo();
                //表示收到群成员加入消息
                if (!TextUtils.isEmpty(user.getNickName())){
                    //应该把当前信息显示到消息列表中
                    ChatModel chatModel = new ChatModel(ChatModel.TYPE_NOTIFY,user);
                    fragment.chatAdapter.addData(chatModel);
                    if (fragment.recycler_view!=null && fragment.autoScroll)
                    fragment.recycler_view.scrollToPosition(fragment.chatAdapter.getData().size()-1);

                }
            }
        }
    }
}
