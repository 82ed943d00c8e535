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

    StationExitObserver(StationNameWatcher watcher, String text) {
        this.watcher = watcher;
        this.text = text;
    }

    /**
     * On failure, the visibility and stationName are left unchanged.
     */
    @Override
    public void error(NetException.ResponseException responseexception) {
    }

    @Override
    public void success(GlobalListModel globallistmodel) {
        boolean nameExists = true;
        // Only a count of exactly 1 sets nameExists. Both 0 and 2 are treated alike.
        if (globallistmodel.count != 1) {
            nameExists = false;
        }

        if (nameExists) {
            this.watcher.fragment.tv_station_name_exit.setVisibility(View.VISIBLE);
        } else {
            this.watcher.fragment.tv_station_name_exit.setVisibility(View.GONE);
        }

        String name;
        // When nameExists is set, stationName is cleared. Otherwise it takes the checked text.
        if (nameExists) {
            name = "";
        } else {
            name = this.text;
        }

        this.watcher.fragment.stationName = name;
    }
}
