package com.lansatro.pharos.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;

/**
 * Clickable rule text on the red packet screen. It opens the rule and record screen with argument
 * 1.
 */
class RedPacketRuleSpan extends ClickableSpan {
    final RedPacketActivity activity;

    RedPacketRuleSpan(RedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        activity.startActivity(RedPacketRuleAndRecordActivity.getStartIntent(activity.currentActivity, 1));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Overrides the default link look with white text and no underline.
        ds.setColor(ContextCompat.getColor(activity.currentActivity, R.color.white));
        ds.setUnderlineText(false);
    }
}
