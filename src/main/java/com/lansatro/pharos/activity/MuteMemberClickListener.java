/*
 * Confirms muting a chat group member from the portrait push screen. The right button sends the
 * group id, the member's identifier and a mute time to the live service, then on success adds the
 * identifier to the activity's mShutUpUserIds and shows a toast. The left button does nothing.
 */
package com.lansatro.pharos.activity;

import android.util.ArrayMap;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMUserProfile;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

class MuteMemberClickListener implements DialogUtil.TwoButtonListener {
    final MuteUserCallback parent;
    final TIMUserProfile profile;

    MuteMemberClickListener(MuteUserCallback parent, TIMUserProfile item) {
        this.parent = parent;
        this.profile = item;
    }

    @Override
    public void onRightClick() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The adapter's context is cast to LivePushPortraitActivity here and in the callback, so
        // this listener works only with an adapter created by that activity; any other context
        // throws ClassCastException.
        map.put("groupId", ((LivePushPortraitActivity) parent.adapter.mContext).liveD.imgroupid);
        // The member is identified by the profile's identifier, and the same value is later added
        // to mShutUpUserIds.
        map.put("userId", profile.getIdentifier());
        map.put("muteTime", 180000);
        RetrofitManager.getInstance().getApiLiveService().setGroupMemberMuteTime(map)
                .compose(((LivePushPortraitActivity) parent.adapter.mContext).applySchedulers())
                .subscribe(result -> {
                    // The id is recorded only in the success callback, so a failed request leaves
                    // mShutUpUserIds unchanged.
                    ((LivePushPortraitActivity) parent.adapter.mContext).mShutUpUserIds.add(profile.getIdentifier());
                    ToastUtils.show("禁言成功");
                });
    }

    @Override
    public void onLeftClick() {

    }
}
