/*
 * Shows or hides RecommendFragment's live card from a HomeLiveModel response. A null model or id 0
 * hides it. Otherwise the card is made visible, its text views and a 4dp-rounded image are filled
 * from the model, and tapping the tip view opens LiveDetailActivity for that live id. A network
 * error leaves the card as it was.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import com.lansatro.pharos.activity.LiveDetailActivity;
import com.lansatro.pharos.model.HomeLiveModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

class RecommendLiveObserver extends BaseObserver<GlobalBeanModel<HomeLiveModel>> {
    final RecommendFragment fragment;

    RecommendLiveObserver(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A server error hides the live card, as an empty result does.
     */
    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void onServerError(GlobalBeanModel<HomeLiveModel> globalBeanModel) {
        super.onServerError(globalBeanModel);
        this.fragment.sl_live_info.setVisibility(View.GONE);
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void success(GlobalBeanModel<HomeLiveModel> model) {
        HomeLiveModel modelVal = model.data;
        if (modelVal == null || modelVal.id == 0) {
            this.fragment.sl_live_info.setVisibility(View.GONE);
            return;
        }
        if (modelVal != null) {
            this.fragment.sl_live_info.setVisibility(View.VISIBLE);
        }
        this.fragment.tv_live_tip.setText(modelVal.status);
        this.fragment.tv_live_header.setText(modelVal.time);
        this.fragment.tv_live_title.setText(modelVal.title);
        this.fragment.tv_live_desc.setText(modelVal.sortTitle);

        // DensityUtils.dp2px converts the 4dp corner radius to pixels for the screen density.
        ImageLoadUtils.loadRoundedImage(fragment.activity, fragment.iv_live_img, modelVal.img, DensityUtils.dp2px(fragment.activity, 4.0f));

        // The lambda captures this response's model, and each success replaces the listener, so a
        // tap uses the latest data.
        fragment.tv_live_tip.setOnClickListener(view -> {
            // statusFlag 0 and 1 open the detail with the id only, 2 adds false as a third
            // argument, and any other value makes the tap do nothing.
            switch (modelVal.statusFlag) {
                case 0:
                case 1:
                    fragment.startActivity(LiveDetailActivity.newIntent(fragment.activity, modelVal.id));
                    break;
                case 2:
                    fragment.startActivity(LiveDetailActivity.newIntent(fragment.activity, modelVal.id, false));
                    break;
            }
        });
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void error(NetException.ResponseException responseException) {
    }
}
