/*
 * Lazily created process-wide holder that starts and binds MusicService for an activity and
 * exposes the PlayerBinder once the connection delivers it. The binder is null until
 * PlayerConnection receives onServiceConnected and again after a disconnect, so callers must check
 * getBinder for null, as pauseIfPlaying does.
 */
package com.lansatro.pharos.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Description: 播放控制器，全局单例，关联播放服务。绑定服务后，可通过binder调用
 * com.lansatro.pharos.service.MusicService#PlayerBinder 中的方法实现播放逻辑控制
 */
public class PlaybackController {

    //全局单例
    private static PlaybackController instance;

    //播放控制器
    MusicService.PlayerBinder binder;

    //连接
    ServiceConnection connection = new PlayerConnection(this);

    private PlaybackController() {
    }

    public static PlaybackController getInstance() {
        if (instance == null) {
            instance = new PlaybackController();
        }
        return instance;
    }

    //用于界面，启动并绑定服务
    public void bind(Activity activity) {
        Intent intent = new Intent(activity, MusicService.class);
        // Starting the service before binding keeps it running after the activity unbinds, so
        // playback outlives the screen.
        activity.startService(intent);
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    //用于界面，解绑服务
    public void unbind(Activity activity) {
        activity.unbindService(connection);
    }

    //正在播放时暂停播放
    public void pauseIfPlaying() {
        if (getBinder() != null && getBinder().isPlaying()) {
            getBinder().pause();
        }
    }

    //获取PlayerBinder
    public MusicService.PlayerBinder getBinder() {
        return binder;
    }
}
