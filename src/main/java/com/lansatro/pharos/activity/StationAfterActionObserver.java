/*
 * On success, hides the keyboard, dismisses the material detail screen's comment dialog and
 * reloads that screen's comments.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.KeyboardUtils;

class StationAfterActionObserver extends BaseObserver<GlobalBeanModel> {
    final StationMaterialDetailActivity activity;

    StationAfterActionObserver(StationMaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(NetException.ResponseException e) {
        
    }

    @Override
    public void success(GlobalBeanModel model) {
        KeyboardUtils.hideKeyboard(activity.currentActivity);
        activity.commentDialog.dismiss();

        // pageNum is reset before loadComments, so the reload asks for page 1 and not for the page
        // reached by paging.
        activity.pageNum = 1;//设置回首页重新获取数据
        activity.loadComments();

    }
}
