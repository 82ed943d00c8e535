/*
 * Fills a chat row's name label once a user profile lookup succeeds, and makes tapping that name
 * offer to mute the user. The owning activity's mShutUpUserIds is checked first, so an already
 * muted user only gets a toast. Otherwise a two-button confirm dialog opens, and its confirm
 * handler, MuteMemberClickListener, receives this callback and the profile.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.DialogUtil;

class MuteUserCallback implements TIMValueCallBack<TIMUserProfile> {
    final LivePushPortraitActivity.ChatAdapter adapter;
    final BaseViewHolder holder;

    MuteUserCallback(LivePushPortraitActivity.ChatAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Errors leave the row's text and click handling as they were.
     */
    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(final TIMUserProfile data) {
        holder.setText(R.id.tv_name, data.getNickName() + "： ");
        holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adapter.mContext must be a LivePushPortraitActivity, or this cast throws
                // ClassCastException.
                if (((LivePushPortraitActivity) adapter.mContext).mShutUpUserIds.contains(data.getIdentifier())) {
                    ToastUtils.show("该用户已被禁言");
                    return;
                }
                DialogUtil.showTwoButtonDialog(adapter.mContext, "确定要将“" + data.getNickName() + "”禁言吗？", "取消", "确定", new MuteMemberClickListener(MuteUserCallback.this, data));
            }

        });
    }
}
