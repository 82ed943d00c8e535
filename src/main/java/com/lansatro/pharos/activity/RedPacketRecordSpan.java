package com.lansatro.pharos.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;

/**
 * Clickable record text. It opens the rule and record screen with argument 2, whereas the rule
 * span uses 1.
 */
class RedPacketRecordSpan extends ClickableSpan {
    final RedPacketActivity activity;

    RedPacketRecordSpan(RedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        activity.startActivity(RedPacketRuleAndRecordActivity.getStartIntent(activity.currentActivity, 2));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Same look as the rule span: white and not underlined.
        ds.setColor(ContextCompat.getColor(activity.currentActivity, R.color.white));
        ds.setUnderlineText(false);
    }
}
