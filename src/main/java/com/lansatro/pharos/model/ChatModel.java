/*
 * Wraps one chat entry for a multi-type list with an int item type, for which six constants are
 * defined, plus either a Tencent IM message or a user profile. Each constructor fills only one of
 * the two payloads and leaves the other null.
 */
package com.lansatro.pharos.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;

/**
 * 对接数据对象
 */

public class ChatModel implements MultiItemEntity {

    public static final int TYPE_MESSAGE_SELF = 0;
    public static final int TYPE_MESSAGE_OTHER = 1;
    public static final int TYPE_NOTIFY = 2; //通知 包括用户进入退出聊天室
    public static final int TYPE_MESSAGE_PORTRAIT = 3; // 头像
    public static final int TYPE_MESSAGE_TIP = 4; // 提示
    public static final int TYPE_MESSAGE_REPLAY = 5; // 回放到达前三分钟

    /**
     * Never checked against the constants; whatever int a constructor receives is returned
     * unchanged by getItemType.
     */
    private int itemType;
    private TIMMessage timMessage;
    private TIMUserProfile timUserProfile; // 进入直播间的userprofile

    /**
     * Message entry. timUserProfile stays null here, so readers of this kind must use
     * getTimMessage.
     */
    public ChatModel(int itemType, TIMMessage timMessage) {
        this.itemType = itemType;
        this.timMessage = timMessage;
    }

    /**
     * Profile entry. timMessage stays null here, so readers of this kind must use
     * getTimUserProfile.
     */
    public ChatModel(int itemType, TIMUserProfile tlsBasicUserInfo) {
        this.itemType = itemType;
        this.timUserProfile = tlsBasicUserInfo;
    }

    /**
     * The multi-item adapter uses this value to choose the row layout for the entry.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public TIMUserProfile getTimUserProfile() {
        return timUserProfile;
    }
}
