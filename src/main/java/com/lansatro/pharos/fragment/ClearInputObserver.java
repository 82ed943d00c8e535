/*
 * Handles the reply to a send request: on success it empties the input field of the fragment
 * reached through the owning callback.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class ClearInputObserver extends BaseObserver<GlobalBeanModel> {
    final SendMessageCallback owner;

    ClearInputObserver(SendMessageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void success(GlobalBeanModel info) {
        owner.fragment.et_input.setText("");
    }

    /**
     * On failure the typed text is left in place, so the user can send it again.
     */
    @Override
    public void error(NetException.ResponseException e) {
    }
}
