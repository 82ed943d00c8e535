package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.StageCheckInfoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * 驿站审核
 */
class StageCheckInfoObserver extends BaseObserver<GlobalBeanModel<StageCheckInfoModel>> {

    final StationApplyResultFragment fragment;

    StageCheckInfoObserver(StationApplyResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalBeanModel<StageCheckInfoModel> model) {
        // model.data must be non-null; reviewtime is shown as is and reviewnote is kept in
        // reviewNote.
        fragment.tv_date.setText(model.data.reviewtime);
        fragment.reviewNote = model.data.reviewnote;
    }

    /**
     * On failure the date and reviewNote keep their previous values.
     */
    @Override
    public void error(NetException.ResponseException e) {

    }
}
