// Stand-in for MagicIndicator's FragmentContainerHelper, which is not served at the API this app
// calls: moves its indicators to a page chosen without a ViewPager (e.g. tabs over a fragment
// container).
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int lastIndex;
    private ValueAnimator animator;

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        indicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (animator != null) animator.cancel();
        int from = lastIndex;
        lastIndex = selectedIndex;
        for (MagicIndicator indicator : indicators) indicator.onPageSelected(selectedIndex);
        if (!smooth || from == selectedIndex) {
            scrolled(selectedIndex);
            return;
        }
        animator = ValueAnimator.ofFloat(from, selectedIndex).setDuration(150);
        animator.addUpdateListener(a -> scrolled((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void scrolled(float position) {
        int index = (int) Math.floor(position);
        for (MagicIndicator indicator : indicators) indicator.onPageScrolled(index, position - index, 0);
    }
}
