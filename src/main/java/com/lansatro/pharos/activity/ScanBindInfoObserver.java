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
        UserRefeInfoModel userRefeInfoModel = result.data.get(0);
        ImageLoadUtils.loadImage(this.activity.iv_avatar, userRefeInfoModel.img);
        this.activity.tv_name.setText(userRefeInfoModel.name);
        ScanBindActivity scanBindActivity = this.activity;
        String fromUserId = scanBindActivity.getIntent().getStringExtra("fromuserid");
        SpanText.Builder builder = SpanText.create("");
        builder.append("邀请码：");
        builder.setForegroundColor(ContextCompat.getColor(scanBindActivity.currentActivity, R.color.black));
        builder.append(fromUserId);
        builder.setForegroundColor(ContextCompat.getColor(scanBindActivity.currentActivity, R.color.app_design));
        builder.into(scanBindActivity.tv_invite_code);
        scanBindActivity.tv_sign_days.setText(userRefeInfoModel.sing);
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
