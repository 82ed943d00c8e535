package com.lansatro.pharos.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.ImageLoadUtils;

/**
 * Fills in the avatar and name on the holder captured at request time, if it still shows the same
 * message. On error, the holder keeps whatever was bound before.
 */
class ChatUserProfileCallback implements TIMValueCallBack<TIMUserProfile> {
    final LivingChatFragment.ChatMessageAdapter adapter;
    final BaseViewHolder holder;

    ChatUserProfileCallback(LivingChatFragment.ChatMessageAdapter chatAdapter, BaseViewHolder holder) {
        this.adapter = chatAdapter;
        this.holder = holder;
        // The newest request for this holder marks it, so an older answer can tell it was rebound.
        holder.itemView.setTag(R.id.tv_name, this);
    }

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess(TIMUserProfile profile) {
        if (holder.itemView.getTag(R.id.tv_name) != this) {
            return;
        }
        ImageLoadUtils.loadImage((ImageView) holder.getView(R.id.iv_avatar), profile.getFaceUrl());
        holder.setText(R.id.tv_name, profile.getNickName());
    }
}
