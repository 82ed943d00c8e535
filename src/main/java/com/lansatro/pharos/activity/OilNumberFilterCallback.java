/*
 * Takes an oil grade pick from the selector popup, stores both indexes, shows the label with a
 * petrol prefix, and reloads the station list from page one.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.dialog.SelectorOilNumberPop;

class OilNumberFilterCallback implements SelectorOilNumberPop.FilterCallBack {
    final RefuelHomeActivity activity;

    OilNumberFilterCallback(RefuelHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilter(int position, int index, String oil) {
        activity.oilTypeIndex = position;
        activity.oilNumberIndex = index;
        activity.tv_oil.setText("汽油：" + oil);
        // Drops the last character, so a four-character label becomes three characters before it
        // is stored as oilNo; an empty label throws.
        String oilNumber = oil.substring(0, oil.length() - 1);
        activity.oilNo = oilNumber;
        //刷新数据
        activity.pageNum = 1;
        activity.loadStationList();
    }
}
