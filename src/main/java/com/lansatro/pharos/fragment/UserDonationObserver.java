/*
 * Chooses between donation dialogs and adverts after the donation request started by
 * HomeUpdateCallback.onCheckStart. A non-empty list goes to showDonationDialogs starting at index
 * 0. A null or empty list, a server error or a network error each call loadAdverts(8) instead. The
 * fragment is reached through owner, so the callback's HomeFragment is used.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.UserDonationModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class UserDonationObserver extends BaseObserver<GlobalListModel<UserDonationModel>> {
    final HomeUpdateCallback owner;

    UserDonationObserver(HomeUpdateCallback owner) {
        this.owner = owner;
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void onServerError(GlobalListModel<UserDonationModel> globalBeanModel) {
        super.onServerError(globalBeanModel);
        this.owner.fragment.loadAdverts(8);
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void error(NetException.ResponseException responseException) {
        this.owner.fragment.loadAdverts(8);
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void success(GlobalListModel<UserDonationModel> globalListModel) {
        if (globalListModel.data == null || globalListModel.data.isEmpty()) {
            this.owner.fragment.loadAdverts(8);
        } else {
            this.owner.fragment.showDonationDialogs(globalListModel.data, 0);
        }
    }
}
