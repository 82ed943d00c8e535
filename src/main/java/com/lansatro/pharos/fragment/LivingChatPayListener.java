package com.lansatro.pharos.fragment;

import com.lansatro.pharos.activity.LiveDetailActivity;
import com.lansatro.pharos.activity.PayLiveOrderActivity;
import com.lansatro.pharos.utils.DialogUtil;

/**
 * Answers the live chat's pay prompt: the left button does nothing, the right one opens the live
 * order payment screen.
 */
class LivingChatPayListener implements DialogUtil.TwoButtonListener {
    final LivingChatFragment fragment;

    LivingChatPayListener(LivingChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        // Only when hosted by LiveDetailActivity, passing along the live_detail string from the
        // fragment's arguments.
        if (fragment.activity instanceof LiveDetailActivity) {
            fragment.startActivity(PayLiveOrderActivity.newIntent(fragment.activity, fragment.getArguments().getString("live_detail")));
        }
    }
}
