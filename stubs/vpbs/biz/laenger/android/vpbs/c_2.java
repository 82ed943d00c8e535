// Stand-in for vpbs's bottom-sheet set-up helper, under the shrunk name c_2 that the app's caller
// uses (vpbs is not served at the API this app calls). a(viewPager): each time a page settles,
// only that page's nested-scrolling views stay enabled and the sheet is laid out again, so its
// behavior picks the list on show as the one it scrolls with.
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class c_2 {
    private c_2() {
    }

    public static void a(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            /** Views whose nested scrolling was turned off here while their page was off screen. */
            final Set<View> disabled = Collections.newSetFromMap(new WeakHashMap<>());

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (offset != 0) return;
                View current = null;
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    View child = viewPager.getChildAt(i);
                    if (!((ViewPager.LayoutParams) child.getLayoutParams()).isDecor
                            && (current == null || distance(child) < distance(current))) current = child;
                }
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    View child = viewPager.getChildAt(i);
                    setScrolling(child, child == current);
                }
                for (ViewParent parent = viewPager.getParent(); parent instanceof View; parent = parent.getParent()) {
                    ViewGroup.LayoutParams params = ((View) parent).getLayoutParams();
                    if (params instanceof CoordinatorLayout.LayoutParams
                            && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                        ((View) parent).requestLayout();
                        return;
                    }
                }
            }

            /** How far a page is from the one shown. */
            int distance(View page) {
                return Math.abs(page.getLeft() - viewPager.getPaddingLeft() - viewPager.getScrollX());
            }

            void setScrolling(View view, boolean on) {
                if (on && disabled.remove(view)) {
                    ViewCompat.setNestedScrollingEnabled(view, true);
                } else if (!on && ViewCompat.isNestedScrollingEnabled(view)) {
                    ViewCompat.setNestedScrollingEnabled(view, false);
                    disabled.add(view);
                }
                if (view instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) setScrolling(((ViewGroup) view).getChildAt(i), on);
                }
            }
        });
    }
}
