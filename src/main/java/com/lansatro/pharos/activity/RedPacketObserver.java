/*
 * Handles the red-envelope detail response for RedPacketActivity: stores it, opens a
 * RedPacketDialog when iscondition is set, fills the tip and amount texts, and starts a countdown
 * to the matching end time before asking the activity to load records. The countdown refreshes
 * tv_last_time every 75 ms and, at expiry, disposes itself and reloads the detail. Errors leave
 * the screen unchanged.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.dialog.RedPacketDialog;
import com.lansatro.pharos.model.RedEnvelopeDetailModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.FormatUtils;
import com.lansatro.pharos.utils.TimeFormatUtil;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class RedPacketObserver extends BaseObserver<GlobalBeanModel<RedEnvelopeDetailModel>>
{
    final RedPacketActivity activity;

    RedPacketObserver(final RedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(final GlobalBeanModel<RedEnvelopeDetailModel> globalBeanModel) {
        this.activity.redEnvelopeDetail = globalBeanModel.data;
        if (activity.redEnvelopeDetail.iscondition) {
            this.activity.redPacketDialog = new RedPacketDialog(this.activity.currentActivity, 3);
            this.activity.redPacketDialog.setData(activity.redEnvelopeDetail);
            this.activity.redPacketDialog.setOnWithDrawListener(() -> RedPacketObserver.this.activity.withdraw());
            this.activity.redPacketDialog.show();
        }
        this.activity.tv_tip_2.setText(activity.redEnvelopeDetail.tips2);
        this.activity.tv_price.setText(FormatUtils.format(this.activity.redEnvelopeDetail.amount));
        final boolean iscondition = activity.redEnvelopeDetail.iscondition;
        String endTimeText;
        if (iscondition) {
            endTimeText = activity.redEnvelopeDetail.cashendtime;
        }
        else {
            endTimeText = activity.redEnvelopeDetail.endtime;
        }
        final long endTime = TimeFormatUtil.parseDate(endTimeText);
        // Captured once: if the end time had already passed on load, the first tick only stops the
        // timer; without this, each reload would again find the time passed and reload again.
        final boolean expiredOnLoad = endTime <= System.currentTimeMillis();
        // The previous countdown is disposed first so a reload never leaves two timers writing
        // tv_last_time.
        if (this.activity.disposable != null && !this.activity.disposable.isDisposed()) {
            this.activity.disposable.dispose();
        }
        // 刷新倒计时，到期后重新加载
        this.activity.disposable = Observable.interval(75L, TimeUnit.MILLISECONDS).compose(this.activity.applySchedulers()).subscribe(aLong -> {
            if (endTime > System.currentTimeMillis()) {
                // hoursCountdownParts must return at least four strings, which are joined with
                // colons and followed by the expiry notice.
                final String[] parts = TimeFormatUtil.hoursCountdownParts(endTime);
                final StringBuilder sb = new StringBuilder();
                sb.append(parts[0]);
                sb.append(":");
                sb.append(parts[1]);
                sb.append(":");
                sb.append(parts[2]);
                sb.append(":");
                sb.append(parts[3]);
                sb.append(" 后现金将失效");
                this.activity.tv_last_time.setText(sb.toString());
            }
            else {
                this.activity.disposable.dispose();
                // The timer was disposed just before, so loadData runs at most once per countdown.
                if (!expiredOnLoad) {
                    this.activity.loadData();
                }
            }
        });
        this.activity.loadRecords();
    }

    @Override
    public void error(final NetException.ResponseException ex) {
    }
}
