// Stand-in for Tencent IM's TIMGroupTipsElem: a group tip (who joined which group, and how many
// members it has now), made by TIMGroupManager.
package com.tencent.imsdk;

import java.util.List;

public class TIMGroupTipsElem extends TIMElem {
    final TIMGroupTipsType tipsType;
    final String groupId;
    final TIMUserProfile opUserInfo;
    final long memberNum;
    final List<String> userList;

    TIMGroupTipsElem(TIMGroupTipsType tipsType, String groupId, TIMUserProfile opUserInfo, long memberNum, List<String> userList) {
        this.tipsType = tipsType;
        this.groupId = groupId;
        this.opUserInfo = opUserInfo;
        this.memberNum = memberNum;
        this.userList = userList;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public String getGroupId() {
        return groupId;
    }

    public TIMUserProfile getOpUserInfo() {
        return opUserInfo;
    }

    public long getMemberNum() {
        return memberNum;
    }

    public List<String> getUserList() {
        return userList;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
