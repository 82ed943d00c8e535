/*
 * Handles the course-view record sent from MusicService.onPrepared; on success it wipes saved read
 * state from the playlist, while errors are ignored.
 */
package com.lansatro.pharos.service;

import com.lansatro.pharos.model.CustomToastModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class ResetReadStateObserver extends BaseObserver<GlobalBeanModel<CustomToastModel>> {

    /**
     * 持有外部类MusicService对象
     *
     */
    private final MusicService service;

    /**
     * 构造函数
     *
     * @param service 播放服务
     */
    ResetReadStateObserver(MusicService service) {
        this.service = service;
    }

    @Override
    public void success(GlobalBeanModel<CustomToastModel> globalBeanModel) {
        // Resetting readduration to "0", auditrecordid to 0 and isLastPlay on every item makes
        // both checks in onPrepared false, so later prepares neither seek nor resend the record.
        for (int i = 0; i < service.binder.getPlaylist().size(); i++) {
            service.binder.getPlaylist().get(i).readduration = "0";
            service.binder.getPlaylist().get(i).auditrecordid = 0;
            service.binder.getPlaylist().get(i).isLastPlay = false;
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
