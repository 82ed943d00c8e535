/*
 * Builds the auto-scrolling cash record ticker on the red packet screen once the list arrives. It
 * replaces the stored records, creates a record adapter with argument 2, and sets rv_scroll to
 * loop, ignore touch and start scrolling. Errors leave the ticker unset.
 */
package com.lansatro.pharos.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansatro.pharos.model.RedEnvelopeCashFakeModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RedPacketCashTickerObserver extends BaseObserver<GlobalListModel<RedEnvelopeCashFakeModel>> {
    final RedPacketActivity activity;

    RedPacketCashTickerObserver(RedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<RedEnvelopeCashFakeModel> data) {
        activity.cashRecords.clear();
        activity.cashRecords.addAll(data.data);
        // The adapter is an inner class of the activity, so it is created through activity.new and
        // takes the refreshed cashRecords list.
        activity.cashAdapter = activity.new RedPacketRecordAdapter(activity.cashRecords, 2);
        activity.rv_scroll.setLayoutManager(new LinearLayoutManager(activity.currentActivity));
        activity.rv_scroll.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        activity.rv_scroll.setAdapter(activity.cashAdapter);
        activity.rv_scroll.setLoopEnabled(true);
        activity.rv_scroll.setCanTouch(false);
        // Auto-scroll starts only after the adapter, the loop flag and the touch lock are in
        // place.
        activity.rv_scroll.startAutoScroll(50, false);
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
