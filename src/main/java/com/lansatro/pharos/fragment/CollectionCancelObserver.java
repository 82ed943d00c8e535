/*
 * Handles a successful cancel of a collection entry by reloading the collection list from its
 * first page. It then clears the collected flag on every matching track in the player's current
 * playlist, so the playlist agrees with the server. Errors are ignored.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;

import com.lansatro.pharos.model.CollectionModel;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.service.MusicService;
import com.lansatro.pharos.service.PlaybackController;

class CollectionCancelObserver extends BaseObserver<GlobalBeanModel> {
    final CollectionModel collection;
    final CollectionRecordFragment.RadioCollectionAdapter holder;

    CollectionCancelObserver(CollectionRecordFragment.RadioCollectionAdapter holder, CollectionModel collection) {
        this.holder = holder;
        this.collection = collection;
    }

    @Override
    public void success(GlobalBeanModel info) {
        // Page number goes back to 1 so the reload starts again from the first page.
        holder.fragment.pageNum = 1;
        holder.fragment.loadData();
        MusicService.PlayerBinder mMusicService = PlaybackController.getInstance().getBinder();
        for (int i = 0; i < mMusicService.getPlaylist().size(); i++) {
            // Each playlist item is cast to CourseModel and matched by comparing its videoid with
            // the collection's objectid. TextUtils.equals treats two nulls as equal, and every
            // match is updated, not only the first.
            if (TextUtils.equals(((CourseModel) mMusicService.getPlaylist().get(i)).videoid, collection.objectid)) {
                ((CourseModel) mMusicService.getPlaylist().get(i)).iscollect = false;
            }
        }

    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
