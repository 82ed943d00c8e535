/*
 * Handles the reply to a request made from the portrait live-push screen. On success, both
 * branches dismiss liveTypeDialog. With continuePush it reloads the room details and stays on the
 * screen. Otherwise it finishes the screen and opens LivePushActivity with the same "id" extra,
 * which is 0 if that extra is absent. An error response leaves the dialog open.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.NetWorkStatus;

class LivePushPortraitResultObserver extends BaseObserver {
    final boolean continuePush;
    final LivePushPortraitActivity activity;

    LivePushPortraitResultObserver(LivePushPortraitActivity livePushPortraitActivity, boolean continuePush) {
        this.activity = livePushPortraitActivity;
        this.continuePush = continuePush;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }

    @Override
    public void success(Object o) {
        if (this.continuePush) {
            this.activity.liveTypeDialog.dismiss();
            this.activity.loadRoomDetails();
            return;
        }
        this.activity.liveTypeDialog.dismiss();
        this.activity.finish();
        this.activity.startActivity(LivePushActivity.createIntent(this.activity.currentActivity, this.activity.getIntent().getIntExtra("id", 0)));
    }
}
