/*
 * Appends each page of NewVideoModel results to PlayVideoFragment's videos, records every videoid
 * in videoIds in the same order, then refreshes the adapter. Nothing is cleared, so each success
 * extends both lists. An error marks load-more as failed and leaves the lists as they were.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class PlayVideoObserver extends BaseObserver<GlobalListModel<NewVideoModel>> {
    final PlayVideoFragment fragment;

    PlayVideoObserver(PlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void success(GlobalListModel<NewVideoModel> globalListModel) {
        this.fragment.adapter.loadMoreComplete();
        this.fragment.videos.addAll(globalListModel.data);
        for (NewVideoModel newVideoModel : globalListModel.data) {
            this.fragment.videoIds.add(newVideoModel.videoid);
        }
        this.fragment.adapter.notifyDataSetChanged();
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void error(NetException.ResponseException responseException) {
        this.fragment.adapter.loadMoreFail();
    }
}
