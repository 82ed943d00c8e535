/*
 * Relays the bind result into PlaybackController.binder: the IBinder is cast to
 * MusicService.PlayerBinder, which holds because onBind returns that binder within the same
 * process, and the field is cleared when the service disconnects.
 */
package com.lansatro.pharos.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class PlayerConnection implements ServiceConnection {

    private final PlaybackController controller;

    PlayerConnection(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        controller.binder = (MusicService.PlayerBinder) iBinder;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        controller.binder = null;
    }

}
