/*
 * Builds the home screen's tabs from the navigation list the server returns: each nav entry
 * becomes a RecommendFragment whose arguments carry that entry as JSON, in the same order, so a
 * pager position also indexes navModels. It then attaches the pager adapter and page listener,
 * creates navHelper before refreshThemeState, and prepares the disc rotation animator without
 * starting it. Errors leave the tabs unbuilt.
 */
package com.lansatro.pharos.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import com.google.gson.Gson;
import com.lansatro.pharos.adapter.FragmentListPagerAdapter;
import com.lansatro.pharos.model.HomePageNavModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

//导航
class HomeNavObserver extends BaseObserver<GlobalListModel<HomePageNavModel>> {

    final HomeFragment fragment;

    HomeNavObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalListModel<HomePageNavModel> data) {
        fragment.navModels = data.data;
        for (HomePageNavModel nav : fragment.navModels) {
            // The local fragment shadows the field inside this loop, which is why the HomeFragment
            // is reached as this.fragment here and just after.
            RecommendFragment fragment = new RecommendFragment();
            Bundle b = new Bundle();
            b.putString("homepagenav", new Gson().toJson(nav));
            fragment.setArguments(b);
            this.fragment.fragments.add(fragment);
        }
        this.fragment.navAdapter = new FragmentListPagerAdapter(this.fragment.childFragmentManager, this.fragment.fragments);
        this.fragment.viewPager.setAdapter(this.fragment.navAdapter);
        this.fragment.viewPager.setInitLazyItemOffset(1);

        this.fragment.viewPager.addOnPageChangeListener(new HomePageChangeListener(this));

        this.fragment.navHelper = new FragmentContainerHelper();
        this.fragment.refreshThemeState();

        // One full turn every 7000 ms, repeated without end at constant speed because of the
        // linear interpolator.
        fragment.rotateAnimator = ObjectAnimator.ofFloat(fragment.iv_fm_img, "rotation", 0f, 360f).setDuration(7000);
        fragment.rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        fragment.rotateAnimator.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) {
    }
}
