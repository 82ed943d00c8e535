/*
 * Fills ScanBindActivity's header with the referring user's data once the lookup replies: avatar,
 * name, a coloured invite-code line and the sign-in text. The error callback does nothing here.
 */
package com.lansatro.pharos.activity;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.UserRefeInfoModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.view.SpanText;

class ScanBindInfoObserver extends BaseObserver<GlobalListModel<UserRefeInfoModel>> {

    final ScanBindActivity activity;

    ScanBindInfoObserver(ScanBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<UserRefeInfoModel> result) {
        // Only the first entry is read, so the reply must hold at least one.
        UserRefeInfoModel userRefeInfoModel = result.data.get(0);
        ImageLoadUtils.loadImage(this.activity.iv_avatar, userRefeInfoModel.img);
        this.activity.tv_name.setText(userRefeInfoModel.name);
        // The invite code comes from the launching intent's fromuserid extra, not from the reply.
        String fromUserId = this.activity.getIntent().getStringExtra("fromuserid");
        // Builds the label 邀请码： (invite code) followed by the code, setting black after the label
        // and app_design after the code, then writes the result into tv_invite_code.
        SpanText.Builder builder = SpanText.create("");
        builder.append("邀请码：");
        builder.setForegroundColor(ContextCompat.getColor(this.activity.currentActivity, R.color.black));
        builder.append(fromUserId);
        builder.setForegroundColor(ContextCompat.getColor(this.activity.currentActivity, R.color.app_design));
        builder.into(this.activity.tv_invite_code);
        this.activity.tv_sign_days.setText(userRefeInfoModel.sing);
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
