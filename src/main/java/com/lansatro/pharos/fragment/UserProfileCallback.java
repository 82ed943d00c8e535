/*
 * Takes a user-profile lookup result and appends the user's nickname, a separator and a space to
 * the shared SpanText builder. It then sets the builder's foreground colour from blue_1, using the
 * chat adapter's context. On error the builder is left unchanged.
 */
package com.lansatro.pharos.fragment;

import androidx.core.content.ContextCompat;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.lansatro.pharos.R;
import com.lansatro.pharos.view.SpanText;

class UserProfileCallback implements TIMValueCallBack<TIMUserProfile> {
    final LivePortraitDetailFragment.ChatAdapter adapter;
    final SpanText.Builder builder;

    UserProfileCallback(LivePortraitDetailFragment.ChatAdapter adapter, SpanText.Builder builder) {
        this.adapter = adapter;
        this.builder = builder;
    }

    @Override
    public void onSuccess(TIMUserProfile timUserProfile) {
        this.builder.append(timUserProfile.getNickName() + "\uff1a ");
        this.builder.setForegroundColor(ContextCompat.getColor(adapter.mContext, R.color.blue_1));
    }

    @Override
    public void onError(int code, String desc) {

    }
}
