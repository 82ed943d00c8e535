/*
 * Handles the two buttons of a dialog raised from WithdrawObserver. The left button does nothing
 * here. The right button opens RedPacketRuleAndRecordActivity with argument 2, reaching the
 * activity through the observer's presenter.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.DialogUtil;

class RedPacketTitleListener implements DialogUtil.TwoButtonListener {
    final WithdrawObserver holder;
    
    RedPacketTitleListener(WithdrawObserver holder) {
        this.holder = holder;
    }
    
    @Override
    public void onLeftClick() {
    }
    
    @Override
    public void onRightClick() {
        holder.presenter.activity.startActivity(RedPacketRuleAndRecordActivity.getStartIntent(
                holder.presenter.activity.currentActivity, 2));
    }
}
