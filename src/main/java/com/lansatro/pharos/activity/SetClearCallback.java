/*
 * Handles the two buttons of a confirm dialog for SetActivity: the left one does nothing, and the
 * right one clears the cache through CacheUtils and shows a success toast.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.utils.CacheUtils;
import com.lansatro.pharos.utils.DialogUtil;

class SetClearCallback implements DialogUtil.TwoButtonListener {
   final SetActivity activity;

   SetClearCallback(SetActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLeftClick() {
   }

   @Override
   public void onRightClick() {
      CacheUtils.clearCache(this.activity.currentActivity);
      ToastUtils.show("清除成功");
   }
}
