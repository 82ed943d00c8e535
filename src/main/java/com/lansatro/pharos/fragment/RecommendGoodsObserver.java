/*
 * Fills the live detail screen's recommended-goods card from a network response. It stores the
 * goods on the fragment, loads the image with 4dp rounded corners, and sets the name and a
 * yuan-prefixed price before showing the card. A null payload or an error leaves the card as it
 * was.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import com.lansatro.pharos.model.RecommendGoodsModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

class RecommendGoodsObserver extends BaseObserver<GlobalBeanModel<RecommendGoodsModel>> {
    final LivePortraitDetailFragment fragment;

    RecommendGoodsObserver(LivePortraitDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalBeanModel<RecommendGoodsModel> response) {
        // Stored even when null, so the fragment's field always holds the latest response.
        fragment.recommendGoods = response.data;
        if (fragment.recommendGoods == null) return;
        ImageLoadUtils.loadRoundedImage(fragment.activity, fragment.iv_shop_img, fragment.recommendGoods.img, DensityUtils.dp2px(fragment.activity, 4.0F));
        fragment.tv_shop_title.setText(fragment.recommendGoods.name);
        fragment.tv_shop_price.setText("￥" + fragment.recommendGoods.price);
        // The card is made visible only after all of its content has been set.
        fragment.cl_shop_info.setVisibility(View.VISIBLE);

    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
