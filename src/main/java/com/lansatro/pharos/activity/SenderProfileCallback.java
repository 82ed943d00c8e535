/*
 * Second stage of chat rendering. Using the sender's profile, it builds a span text with the
 * nickname in the app colour, clickable through MuteClickableSpan, followed by the message text in
 * white, and writes it into the row's tv_message view.
 */
package com.lansatro.pharos.activity;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.lansatro.pharos.R;
import com.lansatro.pharos.view.SpanText;

class SenderProfileCallback implements TIMValueCallBack<TIMUserProfile> {

    final ChatMessageProfileCallback owner;
    final TIMTextElem elem;

    SenderProfileCallback(ChatMessageProfileCallback owner, TIMTextElem elem) {
        this.owner = owner;
        this.elem = elem;
    }

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess(TIMUserProfile timUserProfile) {
        ((TextView) owner.holder.getView(R.id.tv_message)).setMovementMethod(LinkMovementMethod.getInstance());
        SpanText.Builder builder = SpanText.create("");
        // A full-width colon and space separate the nickname from the message text.
        builder.append(timUserProfile.getNickName() + "： ");
        builder.setForegroundColor(ContextCompat.getColor(owner.adapter.mContext, R.color.app_design));
        builder.setClickableSpan(new MuteClickableSpan(this, timUserProfile));
        builder.append(elem.getText());
        builder.setForegroundColor(ContextCompat.getColor(owner.adapter.mContext, R.color.white));
        builder.into(((TextView) owner.holder.getView(R.id.tv_message)));
    }
}
