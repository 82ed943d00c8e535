/*
 * Makes a sender name in LivePushActivity's message list tappable. A tap checks the local muted
 * set and either reports that the user is already muted or asks for confirmation, with
 * MuteConfirmCallback handling the confirm step. The adapter's mContext must be a
 * LivePushActivity, because the click and the confirm step both cast it.
 */
package com.lansatro.pharos.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMUserProfile;
import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.DialogUtil;

/**
 * Clickable sender name. It opens a mute confirmation unless the user is already in shutUpUsers.
 */
class MuteClickableSpan extends ClickableSpan {
    final SenderProfileCallback parent;
    final TIMUserProfile profile;

    MuteClickableSpan(SenderProfileCallback senderProfileCallback, TIMUserProfile profile) {
        this.parent = senderProfileCallback;
        this.profile = profile;
    }

    @Override
    public void onClick(@NonNull View view) {
        // shutUpUsers is filled by MuteConfirmCallback after a successful mute.
        if (((LivePushActivity) this.parent.owner.adapter.mContext).shutUpUsers.contains(this.profile.getIdentifier())) {
            ToastUtils.show("该用户已被禁言");
        } else {
            // The nickname is quoted in the prompt. The left button cancels, and the right button
            // confirms through MuteConfirmCallback.
            DialogUtil.showTwoButtonDialog(this.parent.owner.adapter.mContext, "确定要将“" + this.profile.getNickName() + "”禁言吗？", "取消", "确定", new MuteConfirmCallback(this));
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // The name takes the app_design colour with no underline, so it reads as highlighted text
        // rather than a link.
        textPaint.setColor(ContextCompat.getColor(this.parent.owner.adapter.mContext, R.color.app_design));
        textPaint.setUnderlineText(false);
    }
}
