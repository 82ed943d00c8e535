/*
 * Receives the answer to a network request made from AccountManagerActivity. On success it asks
 * the activity to refresh its binding status, and the error override takes no action.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class AccountManagerObserver extends BaseObserver<GlobalBeanModel> {

    final AccountManagerActivity activity;

    AccountManagerObserver(AccountManagerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel data) {
        activity.refreshBindingStatus();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
