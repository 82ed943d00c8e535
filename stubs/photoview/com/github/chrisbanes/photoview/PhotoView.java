// Stand-in for PhotoView (not served at the API this app calls): an ImageView that zooms with a
// pinch or a double tap, pans while zoomed, and reports a single tap as a click.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(getScaleX() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap only toggles between 1x and 2x, unlike PhotoView, which steps from
                // its minimum (1x) to its medium (1.75x) to its maximum (3x) scale and then back.
                zoom(getScaleX() > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScaleX() <= 1f) return false;
                setTranslationX(clamp(getTranslationX() - dx, getWidth()));
                setTranslationY(clamp(getTranslationY() - dy, getHeight()));
                return true;
            }
        });
    }

    private float clamp(float translation, int size) {
        float max = size * (getScaleX() - 1f) / 2f;
        return Math.max(-max, Math.min(max, translation));
    }

    private void zoom(float scale, float focusX, float focusY) {
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight() / 2f);
        float change = scale / getScaleX();
        // Zooming scales and moves the whole view through its scale and translation properties,
        // unlike PhotoView, which leaves the view where it was laid out and changes the image's
        // matrix instead.
        setScaleX(scale);
        setScaleY(scale);
        // The focus point stays where it is on screen.
        setTranslationX(clamp((getTranslationX() + getWidth() / 2f - focusX) * change + focusX - getWidth() / 2f, getWidth()));
        setTranslationY(clamp((getTranslationY() + getHeight() / 2f - focusY) * change + focusY - getHeight() / 2f, getHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detectors see the touch as the parent does, so zooming and panning don't feed back.
        MotionEvent e = MotionEvent.obtain(event);
        e.transform(getMatrix());
        scaleDetector.onTouchEvent(e);
        gestureDetector.onTouchEvent(e);
        e.recycle();
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(getScaleX() > 1f || event.getPointerCount() > 1);
        return true;
    }
}
