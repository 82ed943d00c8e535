/*
 * Fills the recommended-goods card on LivePushPortraitActivity from the server reply. The goods
 * are stored on the activity, the image is loaded with corners rounded by 4 dp, and the name and
 * price are filled in. The card is made visible only after its views are filled, and an error
 * leaves it as it was.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.model.RecommendGoodsModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

class RecommendGoodsObserver extends BaseObserver<GlobalBeanModel<RecommendGoodsModel>> {
    final LivePushPortraitActivity activity;

    RecommendGoodsObserver(LivePushPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<RecommendGoodsModel> recommendGoodsModel) {
        activity.recommendGoods = recommendGoodsModel.data;
        ImageLoadUtils.loadRoundedImage(activity.currentActivity, activity.iv_shop_img, activity.recommendGoods.img, DensityUtils.dp2px(activity.currentActivity, 4f));
        activity.tv_shop_title.setText(activity.recommendGoods.name);
        // The price is prefixed with the full-width yuan sign; for example, 9.9 shows as ￥9.9.
        activity.tv_shop_price.setText("￥" + activity.recommendGoods.price);
        activity.cl_shop_info.setVisibility(View.VISIBLE);
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) { }
}
