/*
 * When an uncollect request succeeds, clears the material's collected flag by setting iscollect to
 * 0. It also deselects the collection icon, so the screen matches the stored state.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationUncollectObserver extends BaseObserver<GlobalBeanModel> {
    final StationMaterialDetailActivity activity;

    StationUncollectObserver(StationMaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(NetException.ResponseException e) {
        
    }

    @Override
    public void success(GlobalBeanModel model) {
        activity.info.iscollect = 0;
        activity.iv_collection.setSelected(false);
    }
}
