/*
 * Player callback for VideoViewActivity built on GSYSampleCallBack; its one override passes i
 * calls straight to the base class.
 */
package com.lansatro.pharos.activity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

class VideoViewPlayerCallback extends GSYSampleCallBack {
  final VideoViewActivity activity;

  VideoViewPlayerCallback(VideoViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void i(String msg, Object... obj) {
    super.i(msg, obj);
  }
}
