/*
 * Handles a like request's reply for the short video player. On success it copies the returned
 * like state and count into the video at position, redraws the adapter with coverHidden set, and
 * posts a TaggedValue tagged 48 with the position and updated video; errors change nothing.
 */
package com.lansatro.pharos.adapter;

import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.model.VideoLikeModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.TaggedValue;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class VideoLikeObserver extends BaseObserver<GlobalBeanModel<VideoLikeModel>> {

    final List videoList;
    final int position;
    final ShortVideoPlayAdapter adapter;

    VideoLikeObserver(ShortVideoPlayAdapter adapter, List videoList, int position) {
        this.adapter = adapter;
        this.videoList = videoList;
        this.position = position;
    }

    @Override
    public void success(GlobalBeanModel<VideoLikeModel> data) {
        NewVideoModel model = (NewVideoModel) videoList.get(position);
        model.islike = data.data.islike;
        // The returned likenum is stored in the model's fans field.
        model.fans = data.data.likenum;

        adapter.coverHidden = true;
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new TaggedValue(48, position, videoList.get(position)));
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
