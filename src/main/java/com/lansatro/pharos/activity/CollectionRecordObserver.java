/*
 * Copies a successful collection-record list response into the activity's shared collectList and
 * then asks the activity's adapter to redraw. When the response holds no items, it also installs
 * an empty-state view with a tip and clears the title bar's right-hand text. An error response
 * leaves the list and the views unchanged.
 */
package com.lansatro.pharos.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.CollectionModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class CollectionRecordObserver extends BaseObserver<GlobalListModel<CollectionModel>> {
    final CollectionRecordActivity activity;

    CollectionRecordObserver(CollectionRecordActivity collectionRecordActivity) {
        this.activity = collectionRecordActivity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }

    @Override
    public void success(GlobalListModel<CollectionModel> globalListModel) {
        // Clearing before adding makes each response replace the list instead of appending to it.
        this.activity.collectList.clear();
        this.activity.collectList.addAll(globalListModel.data);

        if (this.activity.collectList.isEmpty()) {
            final View inflate = LayoutInflater.from(this.activity.currentActivity).inflate(R.layout.layout_empty, null);
            ((TextView) inflate.findViewById(R.id.tv_tip)).setText("暂无收藏记录");
            this.activity.adapter.setEmptyView(inflate);
            this.activity.setRightText("", null);
        }

        this.activity.adapter.notifyDataSetChanged();
    }
}
