/*
 * Carries out a confirmed mute. The right button sends setGroupMemberMuteTime with the live group
 * id, the tapped user's identifier and a fixed muteTime. On a successful reply it adds the user to
 * LivePushActivity.shutUpUsers and shows a toast. The left button only closes the dialog.
 */
package com.lansatro.pharos.activity;

import android.util.ArrayMap;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMUserProfile;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

import io.reactivex.Observable;

class MuteConfirmCallback implements DialogUtil.TwoButtonListener {
    final MuteClickableSpan span;

    MuteConfirmCallback(MuteClickableSpan muteClickableSpan) {
        this.span = muteClickableSpan;
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("groupId", ((LivePushActivity) this.span.parent.owner.adapter.mContext).liveDetail.imgroupid);
        arrayMap.put("userId", this.span.profile.getIdentifier());
        arrayMap.put("muteTime", 180000);
        // compose applies the activity's scheduler setup to the request before anything
        // subscribes.
        Observable groupMemberMuteTime = RetrofitManager.getInstance().getApiLiveService().setGroupMemberMuteTime(arrayMap).compose(((LivePushActivity) this.span.parent.owner.adapter.mContext).applySchedulers());
        // Nothing is recorded unless the success consumer runs, so shutUpUsers only ever lists
        // users whose mute the server accepted.
        TIMUserProfile profile = this.span.profile;
        // Remember the muted user locally once the server accepted the mute
        groupMemberMuteTime.subscribe(globalBeanModel -> {
            ((LivePushActivity) this.span.parent.owner.adapter.mContext).shutUpUsers.add(profile.getIdentifier());
            ToastUtils.show("禁言成功");
        });
    }
}
