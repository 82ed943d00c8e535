package com.lansatro.pharos.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager for a BaseFragmentAdapter: a page's fragment is made once the drag towards it has
 * covered the given share of the page (initLazyItemOffset, 0 to 1; at 1 only when the page is
 * reached).
 */
public class LazyViewPager extends ViewPager {

    private float initLazyItemOffset = 0.5f;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitLazyItemOffset(float initLazyItemOffset) {
        this.initLazyItemOffset = Math.min(Math.max(initLazyItemOffset, 0f), 1f);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        if (!(getAdapter() instanceof BaseFragmentAdapter) || offset <= 0f) {
            return;
        }
        BaseFragmentAdapter adapter = (BaseFragmentAdapter) getAdapter();
        if (offset >= initLazyItemOffset && position + 1 < adapter.getCount()) {
            adapter.addLazyItem(this, position + 1);
            adapter.finishUpdate(this);
        } else if (1f - offset >= initLazyItemOffset) {
            adapter.addLazyItem(this, position);
            adapter.finishUpdate(this);
        }
    }
}
