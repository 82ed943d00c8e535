/*
 * Observer for the play-count request that PlayerBinder.playById sends once a matching playlist
 * item has been loaded; it is built around that binder, and its success and error callbacks both
 * return without changing any state.
 */
package com.lansatro.pharos.service;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class AudioCountErrorObserver extends BaseObserver<GlobalBeanModel> {

    /**
     * 持有到外部类MusicService#PlayerBinder 中的 binder对象
     *
     */
    private final MusicService.PlayerBinder binder;

    /**
     * 构造函数
     *
     * @param binder 播放服务的binder
     */
    AudioCountErrorObserver(MusicService.PlayerBinder binder) {
        this.binder = binder;
    }

    @Override
    public void success(GlobalBeanModel globalBeanModel) {
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
