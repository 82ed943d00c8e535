// Stand-in for Banner 1.x (com.youth.banner), which is not served at the API this app calls: a
// ViewPager of ImageViews filled by the given ImageLoader, with a dot or "n/total" indicator,
// autoplay on a Handler (paused while touched) and page taps reported with the position. Shrunk
// names kept where the code has no fuller one: a(int), b(int), c(int), b(), c(), a(listener).
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Every page is a plain ImageView filled through the ImageLoader. Only style 1 (dots) and style 2
 * ("n/total") draw an indicator here, so Banner 1.x's title styles 3 to 5 show no indicator, and
 * no titles are ever drawn.
 */
public class Banner extends RelativeLayout {
    private final ViewPager pager;
    private final LinearLayout dots;
    private final TextView numIndicator;
    private final List<Object> images = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageListener;
    private int style = 1, delay = 2000;
    private boolean autoPlay = true;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The pager holds exactly one page per image, with no extra loop pages. After the last
            // image, autoplay jumps back to index 0 and scrolls backward across every page, unlike
            // Banner 1.x, which keeps scrolling forward in a seamless loop.
            if (images.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            handler.postDelayed(this, delay);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = (int) getResources().getDisplayMetrics().density;
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.setMargins(10 * dp, 0, 10 * dp, 10 * dp);
        addView(dots, lp);
        numIndicator = new TextView(context);
        numIndicator.setId(getResources().getIdentifier("numIndicator", "id", context.getPackageName()));
        numIndicator.setTextColor(Color.WHITE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(numIndicator, lp);
        c(6);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageListener != null) pageListener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                showIndicator();
                if (pageListener != null) pageListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) pageListener.onPageScrollStateChanged(state);
            }
        });
    }

    /** Sets the indicator style: 0 none, 1 dots, 2 "n/total". */
    public void a(int bannerStyle) {
        style = bannerStyle;
        showIndicator();
    }

    /** Sets the dots' place: 5 left, 6 centre, 7 right. */
    public void c(int gravity) {
        LayoutParams lp = (LayoutParams) dots.getLayoutParams();
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.addRule(gravity == 5 ? ALIGN_PARENT_LEFT : gravity == 7 ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        dots.setLayoutParams(lp);
    }

    /** Sets the autoplay interval in ms. */
    public void b(int delayTime) {
        delay = delayTime;
    }

    public void isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
    }

    /** Sets the listener told of page taps. */
    public void a(OnBannerListener listener) {
        bannerListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListener = listener;
    }

    /** Shows the set images from the first and starts autoplay if on. */
    public void start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(position), view);
                view.setOnClickListener(v -> {
                    if (bannerListener != null) bannerListener.OnBannerClick(position);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dots.removeAllViews();
        int dp = (int) getResources().getDisplayMetrics().density;
        for (int i = 0; i < images.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.WHITE);
            View view = new View(getContext());
            view.setBackground(dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(6 * dp, 6 * dp);
            lp.setMargins(3 * dp, 0, 3 * dp, 0);
            dots.addView(view, lp);
        }
        showIndicator();
        if (autoPlay) b();
    }

    private void showIndicator() {
        int current = pager.getCurrentItem();
        dots.setVisibility(style == 1 && images.size() > 1 ? VISIBLE : GONE);
        // The dots are white ovals, and every dot but the current one is dimmed to 40% alpha.
        // Banner 1.x instead uses separate selected and unselected indicator drawables.
        for (int i = 0; i < dots.getChildCount(); i++) dots.getChildAt(i).setAlpha(i == current ? 1f : 0.4f);
        numIndicator.setVisibility(style == 2 && !images.isEmpty() ? VISIBLE : GONE);
        numIndicator.setText((current + 1) + "/" + images.size());
    }

    /** Starts autoplay. */
    public void b() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, delay);
    }

    /** Stops autoplay. */
    public void c() {
        handler.removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) c();
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) b();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        c();
        super.onDetachedFromWindow();
    }
}
