/*
 * Subscribes to a discover-center request and ignores both outcomes: neither success nor error
 * changes the fragment or shows anything to the user.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class DiscoverCenterObserver extends BaseObserver<GlobalBeanModel> {
    final DiscoverCenterFragment fragment;

    DiscoverCenterObserver(DiscoverCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalBeanModel info) {

    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
