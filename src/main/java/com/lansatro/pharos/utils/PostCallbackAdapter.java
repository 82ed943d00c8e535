package com.lansatro.pharos.utils;

import com.vector.update_app.HttpManager;

/**
 * Hands the text of an OkGo POST on to the update check's callback.
 */
class PostCallbackAdapter extends StringCallbackAdapter {
    PostCallbackAdapter(OkGoUpdateHttpUtil util, HttpManager.a_2 callBack) {
        super(util, callBack);
    }
}
