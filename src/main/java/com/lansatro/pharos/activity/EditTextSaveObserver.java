/*
 * Handles the reply to saving an edited text: on success it shows a confirmation toast, posts the
 * saved content on the default EventBus under tag 2, and closes the editing activity.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.TaggedValue;

import org.greenrobot.eventbus.EventBus;

class EditTextSaveObserver extends BaseObserver<GlobalBeanModel> {
  final EditTextActivity activity;
  final String content;

  EditTextSaveObserver(EditTextActivity activity, String content) {
    this.activity = activity;
    this.content = content;
  }

  /**
   * This override does nothing, so on failure the activity stays open.
   */
  @Override
  public void error(NetException.ResponseException responseException) {

  }

  @Override
  public void success(GlobalBeanModel globalBeanModel) {
    ToastUtils.show("设置成功");
    EventBus.getDefault().post(new TaggedValue(2, content));
    activity.finish();
  }
}
