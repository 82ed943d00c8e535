/*
 * Loads the My page banner. A non-empty response replaces the fragment's bannerList, hands it to
 * the banner view, binds per-item clicks and starts the banner. Errors are ignored.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.BannerClickHandler;

class MyBannerObserver extends BaseObserver<GlobalListModel<BannerModel>> {
  final MyFragment fragment;

  MyBannerObserver(MyFragment myFragment) {
    this.fragment = myFragment;
  }

  @Override
  public void success(GlobalListModel<BannerModel> globalListModel) {
    // Null or empty data hides the banner container and leaves the previous list as it was.
    if (globalListModel.data == null || globalListModel.data.size() == 0) {
      this.fragment.sl_banner.setVisibility(View.GONE);
      return;
    }
    this.fragment.banner.c();
    // Clearing before addAll makes a repeated load replace the banners rather than duplicate them;
    // the same list object then goes to setImages and to the click binder.
    this.fragment.bannerList.clear();
    this.fragment.bannerList.addAll(globalListModel.data);
    this.fragment.banner.setImages(this.fragment.bannerList);
    BannerClickHandler.bindBannerClicks(
        this.fragment.activity, this.fragment.banner, this.fragment.bannerList);
    // start runs only after the images and click handling are in place.
    this.fragment.banner.start();
  }

  @Override
  public void error(NetException.ResponseException responseException) {}
}
