/*
 * Shows the live room's online count on LiveDetailActivity's player when the request succeeds;
 * failures are ignored, so the displayed count stays as it was.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.OnlineInfoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class OnlineInfoObserver extends BaseObserver<GlobalBeanModel<OnlineInfoModel>> {
    final LiveDetailActivity activity;

    OnlineInfoObserver(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<OnlineInfoModel> data) {
        // allcount is turned into text and then parsed, so 1523 becomes 1523L, while a null or
        // non-numeric value throws NumberFormatException.
        activity.custom_live_video_player.setWatchNum(Long.parseLong("" + data.data.allcount));
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
