// Stand-in for MagicIndicator's IPagerIndicator, which is not served at the API this app calls: a
// view drawn under the tabs that follows the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** The tab views, in order, whose bounds the indicator follows. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
