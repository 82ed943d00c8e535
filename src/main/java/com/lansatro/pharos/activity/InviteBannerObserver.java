/*
 * Builds InviteActivity's banner carousel from a banner list reply. Each banner becomes an
 * InviteCardFragment, which receives the banner as JSON under the key "data", plus one 6dp
 * indicator dot in ll_index. The fragments feed a FragmentListStatePagerAdapter on view_pager. An
 * InvitePageChangeListener then keeps the dots and cardView in step with the visible page. The
 * first dot and the first card start out selected. Errors are ignored.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.fragment.InviteCardFragment;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.PageTransformers.DepthPageTransformer;
import com.lansatro.pharos.utils.DensityUtils;

class InviteBannerObserver extends BaseObserver<GlobalListModel<BannerModel>> {
    final InviteActivity activity;

    InviteBannerObserver(InviteActivity inviteActivity) {
        this.activity = inviteActivity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }

    @Override
    public void success(GlobalListModel<BannerModel> globalListModel) {
        // Existing dots are cleared first, so a repeated reply does not stack a second row of
        // indicators.
        this.activity.ll_index.removeAllViews();
        // One card page and one indicator dot per banner
        for (BannerModel bannerModel : globalListModel.data) {
            InviteCardFragment inviteCardFragment = new InviteCardFragment();
            Bundle bundle = new Bundle();
            // Gson turns the banner into a JSON string, which the fragment reads back from its
            // arguments.
            bundle.putString("data", new Gson().toJson(bannerModel));
            inviteCardFragment.setArguments(bundle);
            this.activity.fragments.add(inviteCardFragment);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(this.activity.currentActivity, 6.0f), DensityUtils.dp2px(this.activity.currentActivity, 6.0f));
            View view = new View(this.activity.currentActivity);
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(R.drawable.selector_view_index);
            // The margin is set after setLayoutParams on the same params object. It still takes
            // effect because the view keeps that instance and addView comes later.
            layoutParams.leftMargin = DensityUtils.dp2px(this.activity.currentActivity, 6.0f);
            this.activity.ll_index.addView(view);
        }
        this.activity.view_pager.setAdapter(new FragmentListStatePagerAdapter(this.activity.getSupportFragmentManager(), this.activity.fragments));
        // false keeps the normal drawing order. DepthPageTransformer changes how pages look as
        // they slide.
        this.activity.view_pager.setPageTransformer(false, new DepthPageTransformer());
        // setPageMargin takes pixels, so this gap is 20px whatever the screen density.
        this.activity.view_pager.setPageMargin(20);
        // Up to three pages on each side of the current one stay loaded.
        this.activity.view_pager.setOffscreenPageLimit(3);
        this.activity.view_pager.addOnPageChangeListener(new InvitePageChangeListener(this));
        // The guard skips the initial selection when the reply held no banners. When at least one
        // dot was added, at least one fragment was added too, so get(0) exists.
        if (this.activity.ll_index.getChildCount() > 0) {
            this.activity.ll_index.getChildAt(0).setSelected(true);
            // cardView tracks the card of the visible page; InvitePageChangeListener replaces it
            // on later selections.
            this.activity.cardView = ((InviteCardFragment) this.activity.fragments.get(0)).getCardView();
        }
    }
}
