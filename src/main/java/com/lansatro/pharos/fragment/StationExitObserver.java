package com.lansatro.pharos.fragment;

import android.view.View;

import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Updates the watcher's fragment from the name lookup result.
 */
class StationExitObserver extends BaseObserver<GlobalListModel> {
    final StationNameWatcher watcher;

    final String text;

    StationExitObserver(StationNameWatcher stationnamewatcher, String s) {
        this.watcher = stationnamewatcher;
        this.text = s;
    }

    /**
     * On failure, the visibility and stationName are left unchanged.
     */
    @Override
    public void error(NetException.ResponseException responseexception) {
    }

    @Override
    public void success(GlobalListModel globallistmodel) {
        boolean flag = true;
        // Only a count of exactly 1 sets the flag. Both 0 and 2 are treated alike.
        if (globallistmodel.count != 1) {
            flag = false;
        }

        if (flag) {
            this.watcher.fragment.tv_station_name_exit.setVisibility(View.VISIBLE);
        } else {
            this.watcher.fragment.tv_station_name_exit.setVisibility(View.GONE);
        }

        StationNameWatcher stationnamewatcher = this.watcher;
        String name;
        // When the flag is set, stationName is cleared. Otherwise it takes the checked text.
        if (flag) {
            name = "";
        } else {
            name = this.text;
        }

        stationnamewatcher.fragment.stationName = name;
    }
}
