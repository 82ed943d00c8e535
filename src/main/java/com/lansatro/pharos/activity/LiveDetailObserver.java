/*
 * Handles the live-room detail response for LiveDetailActivity. On success it restores the state
 * layout, stores the detail on the activity and its chat fragment, enters the room and loads the
 * warm-up image as the background, then branches on the detail's type. Errors are ignored.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.dialog.LivePassInputDialog;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LiveDetailObserver extends BaseObserver<GlobalBeanModel<LiveDetailModel>> {
  final LiveDetailActivity activity;

  LiveDetailObserver(LiveDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void error(NetException.ResponseException responseException) {}
  
  @Override
  public void success(GlobalBeanModel<LiveDetailModel> plainModeGlobalBean) {
    if (this.activity.stateLayout != null)
      this.activity.stateLayout.restore(); 
    this.activity.liveDetail = plainModeGlobalBean.data;
    // The chat fragment may not exist yet; when it does, it gets the same detail object the
    // activity now holds.
    if (this.activity.chatFragment != null)
      this.activity.chatFragment.liveDetail = this.activity.liveDetail; 
    this.activity.enterLive();
    com.bumptech.glide.Glide.with(this.activity.currentActivity).load(this.activity.liveDetail.warmimg).into(this.activity.iv_background);
    // Type 2 asks for a pass first. Types 1 and 0 set up the tabs and start the player only when
    // status is 1 or 2, and type 1 also needs appointmentstatus to be true. Any other type does
    // nothing more.
    switch (this.activity.liveDetail.type) {
      case 2:
        this.activity.passInputDialog = new LivePassInputDialog(this.activity.currentActivity);
        this.activity.passInputDialog.setOnInputFinishedListener(this.activity);
        // Dismissing the pass dialog closes the activity unless landscapeLocked is set.
        this.activity.passInputDialog.setOnDismissListener(dialog -> {
              if (!this.activity.landscapeLocked)
                this.activity.finish(); 
            });
        this.activity.passInputDialog.show();
        return;
      case 1:
        this.activity.initTabs();
        if (this.activity.liveDetail.status != 0 && (this.activity.liveDetail.status == 1 || this.activity.liveDetail.status == 2) && this.activity.liveDetail.appointmentstatus)
          this.activity.initPlayer(); 
        return;
      case 0:
        this.activity.initTabs();
        if (this.activity.liveDetail.status != 0 && (this.activity.liveDetail.status == 1 || this.activity.liveDetail.status == 2))
          this.activity.initPlayer(); 
        return;
    } 
  }
}
