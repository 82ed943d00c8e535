/*
 * Pages GuideActivity's prebuilt views through a ViewPager. The page count comes from guideModels
 * and the page views come from pageViews, so both lists must stay the same length and in the same
 * order.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

class GuidePagerAdapter extends PagerAdapter {
    final GuideActivity activity;

    GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.guideModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the page key, so a view matches its key
        // only when they are the same object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(activity.pageViews.get(position));

        return activity.pageViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is looked up again by position instead of being taken from object; both refer
        // to the view that instantiateItem added for that position.
        container.removeView(activity.pageViews.get(position));
    }
}
