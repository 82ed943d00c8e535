/*
 * Reacts to the home pager settling on a new page by telling the HomeFragment and posting the
 * selected nav entry's id on the default EventBus; scroll callbacks are ignored.
 */
package com.lansatro.pharos.fragment;

import androidx.viewpager.widget.ViewPager;

import com.lansatro.pharos.utils.TaggedValue;

import org.greenrobot.eventbus.EventBus;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeNavObserver observer;

    HomePageChangeListener(HomeNavObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        observer.fragment.onNavPositionChanged(position);
        // Relies on navModels having one entry per page, in pager order.
        EventBus.getDefault().post(new TaggedValue(32, observer.fragment.navModels.get(position).id));
    }
}
