/*
 * Network callback for a RecommendNewsAdapter that receives a GlobalBeanModel; both the success
 * and error bodies are empty, so neither outcome changes the adapter it holds.
 */
package com.lansatro.pharos.adapter;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RecommendNewsObserver extends BaseObserver<GlobalBeanModel> {
    final RecommendNewsAdapter adapter;

    RecommendNewsObserver(RecommendNewsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void success(GlobalBeanModel globalBeanModel) {

    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
