/*
 * Adapts OkGo's string callback to the update library's a_2 callback: the reply body goes to its
 * one-argument a, and a failure goes to onError as text.
 */
package com.lansatro.pharos.utils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vector.update_app.HttpManager;

/**
 * Hands the text of an OkGo GET on to the update check's callback.
 */
class StringCallbackAdapter extends StringCallback {
    final OkGoUpdateHttpUtil util;
    final HttpManager.a_2 callBack;

    StringCallbackAdapter(OkGoUpdateHttpUtil util, HttpManager.a_2 callBack) {
        this.util = util;
        this.callBack = callBack;
    }

    @Override
    public void onSuccess(Response<String> response) {
        callBack.a(response.body());
    }

    @Override
    public void onError(Response<String> response) {
        // String.valueOf yields "null" when the response carries no exception, so onError never
        // receives null.
        callBack.onError(String.valueOf(response.getException()));
    }
}
