/*
 * Replaces RedPacketActivity's classItems with the list from a successful response and tells
 * classAdapter to redraw; an error response changes nothing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RedPacketListObserver extends BaseObserver<GlobalListModel<NewItemModel>> {
    final RedPacketActivity activity;

    RedPacketListObserver(RedPacketActivity redPacketActivity) {
        this.activity = redPacketActivity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }

    @Override
    public void success(GlobalListModel<NewItemModel> globalListModel) {
        // Clearing first means the list holds only the latest response and never builds up across
        // calls.
        this.activity.classItems.clear();
        this.activity.classItems.addAll(globalListModel.data);
        this.activity.classAdapter.notifyDataSetChanged();
    }
}
