/*
 * Observer for a CustomToastModel response whose success and error callbacks are both empty. The
 * body is discarded, and a failed request leaves the HomeFragment unchanged. The fragment
 * reference is held but not read in these callbacks.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.CustomToastModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class CustomToastObserver extends BaseObserver<GlobalBeanModel<CustomToastModel>> {
    final HomeFragment fragment;

    CustomToastObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void success(GlobalBeanModel<CustomToastModel> customToastModelGlobalBeanModel) {
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void error(NetException.ResponseException responseException) {
    }
}
