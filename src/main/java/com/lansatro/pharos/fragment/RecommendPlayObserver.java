/*
 * Hands a CourseModel list to the playback service as its playlist and shows the first entry as
 * RecommendFragment's currentRadio, with its image and title.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.ImageLoadUtils;

class RecommendPlayObserver extends BaseObserver<GlobalListModel<CourseModel>> {
    final RecommendFragment fragment;

    RecommendPlayObserver(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void success(GlobalListModel<CourseModel> globalListModel) {
        // A null or empty list, or no binder from PlaybackController, leaves the playlist and the
        // shown item as they were; errors are ignored too.
        if (globalListModel.data == null || globalListModel.data.isEmpty() || PlaybackController.getInstance().getBinder() == null) {
            return;
        }
        PlaybackController.getInstance().getBinder().setPlaylist(globalListModel.data);
        // currentRadio is index 0 of the new list, matching the start of the playlist just set.
        this.fragment.currentRadio = globalListModel.data.get(0);
        ImageLoadUtils.loadImage(this.fragment.iv_play_img, this.fragment.currentRadio.imagepath);
        this.fragment.tv_play_name.setText(this.fragment.currentRadio.title);
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void error(NetException.ResponseException responseException) {
    }
}
