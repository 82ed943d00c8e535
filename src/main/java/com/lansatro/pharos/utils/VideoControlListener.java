package com.lansatro.pharos.utils;

/**
 * Page events of ViewPagerLayoutManager: a page attached as the only child, a page detached
 * (isNext: the list moved forward), and the page the list settled on (isBottom: the last one).
 */
public interface VideoControlListener {

    void onPageSelected();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
