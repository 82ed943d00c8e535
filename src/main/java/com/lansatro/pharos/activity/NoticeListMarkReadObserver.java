/*
 * Observer for a NoticeListActivity request whose response is not used: success and error both do
 * nothing, so the screen is not updated whatever the outcome of the call.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Request observer for the notice list that ignores the result.
 */
class NoticeListMarkReadObserver extends BaseObserver<GlobalBeanModel>{
final NoticeListActivity activity;

NoticeListMarkReadObserver(NoticeListActivity activity) {

        this.activity=activity;
        }

@Override
public void success(GlobalBeanModel globalListModel){


        }

@Override
public void error(NetException.ResponseException pE){

        }
        }
