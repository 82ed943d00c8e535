/*
 * Fills RecommendFragment's banner carousel once and sets the home theme from it. Each banner's
 * colorcode becomes an entry in bannerColors at the same index as the banner in bannerList, and
 * RecommendBannerPageListener reads these while paging. The first color is pushed to the parent
 * HomeFragment at full opacity. A later success is ignored while bannerList is not empty.
 */
package com.lansatro.pharos.fragment;

import android.graphics.Color;
import android.text.TextUtils;

import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.BannerClickHandler;

class RecommendBannerObserver extends BaseObserver<GlobalListModel<BannerModel>> {
    final RecommendFragment fragment;

    RecommendBannerObserver(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void success(GlobalListModel<BannerModel> globalListModel) {
        if (this.fragment.bannerList.size() != 0) {
            return;
        }
        for (BannerModel bannerModel : globalListModel.data) {
            // An empty colorcode falls back to black; any other value goes to Color.parseColor,
            // which throws IllegalArgumentException for a string it cannot parse.
            this.fragment.bannerColors.add(Integer.valueOf(TextUtils.isEmpty(bannerModel.colorcode) ? Color.parseColor("#000000") : Color.parseColor(bannerModel.colorcode)));
        }
        if (!this.fragment.bannerColors.isEmpty()) {
            this.fragment.themeColor = this.fragment.bannerColors.get(0).intValue();
            this.fragment.themeAlpha = 1;
            ((HomeFragment) this.fragment.getParentFragment()).setThemeBackground(this.fragment.bannerColors.get(0).intValue(), 1.0f);
        }
        if (this.fragment.navModel.type == 1) {
            this.fragment.banner.isAutoPlay(true);
        }
        this.fragment.banner.c();
        this.fragment.bannerList.clear();
        this.fragment.bannerList.addAll(globalListModel.data);
        this.fragment.banner.setImages(this.fragment.bannerList);
        BannerClickHandler.bindBannerClicks(this.fragment.activity, this.fragment.banner, this.fragment.bannerList);
        this.fragment.banner.start();
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void error(NetException.ResponseException responseException) {
        this.fragment.smRefresh.c(false);
    }
}
