/*
 * Handles the note dialog for a team member row. On confirm, it sends the typed note with that
 * member's user id to the user-center service, running the request on the IO scheduler and
 * delivering the result to SetNoteObserver on the main thread. Cancel does nothing.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;

import com.lansatro.pharos.model.RecommendInfoModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

class NoteDialogListener implements DialogUtil.InputDialogListener {
    final int position;
    final MyRecommendFragment.TeamAdapter adapterHolder;

    NoteDialogListener(MyRecommendFragment.TeamAdapter adapterHolder, int position) {
        this.adapterHolder = adapterHolder;
        this.position = position;
    }

    @Override
    public void onConfirm(String text) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The member is read from the adapter's data at the stored position when confirm is
        // pressed, not when the dialog opened.
        params.put("setUserId", ((RecommendInfoModel.MyteamBean) adapterHolder.getData().get(position)).userid);
        params.put("note", text);
        RetrofitManager.getInstance().getUserCenterService().setUserNote(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetNoteObserver(this));
    }

    @Override
    public void onLeftClick() {

    }
}
