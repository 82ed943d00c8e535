/*
 * Applies a like-toggle result to one row of a DynamicAdapter. Result 1 marks the item liked and
 * adds one to likecount; any other value unmarks it and subtracts one. Only that row is then
 * redrawn, and an error changes nothing.
 */
package com.lansatro.pharos.adapter;

import com.lansatro.pharos.model.StatusModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class TouTiaoLikeObserver extends BaseObserver<GlobalBeanModel<StatusModel>> {

    final DynamicAdapter likeAdapter;
    final int position;

    TouTiaoLikeObserver(DynamicAdapter adapter, int position) {
        this.likeAdapter = adapter;
        // The position is fixed when the request is made, so the update lands on whichever item
        // holds that index when the response arrives.
        this.position = position;
    }

    @Override
    public void success(GlobalBeanModel<StatusModel> examCollectModel) {
        likeAdapter.getData().get(position).islike = (examCollectModel.data.result == 1);
        // With likecount 5, result 1 gives 6 and result 0 gives 4.
        likeAdapter.getData().get(position).likecount = (examCollectModel.data.result == 1) ? likeAdapter.getData().get(position).likecount + 1 : likeAdapter.getData().get(position).likecount - 1;
        likeAdapter.notifyItemChanged(position);
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
