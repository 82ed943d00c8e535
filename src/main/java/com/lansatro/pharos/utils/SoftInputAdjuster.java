/*
 * Resizes an activity's content frame as the soft keyboard opens and closes. assistActivity builds
 * an adjuster that registers a KeyboardLayoutListener on the content view. That listener records
 * the first layout height, then calls adjustLayoutForKeyboard on every layout pass, which sets the
 * frame height to the visible area or back to the original. The listener holds the only reference,
 * since assistActivity discards the new instance.
 */
package com.lansatro.pharos.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SoftInputAdjuster {
  /**
   * Package-private so KeyboardLayoutListener can set it on the first layout; it is 0 until then.
   */
  int originalContentHeight;
  boolean firstLayout;
  View contentView;
  private int lastVisibleHeight;
  private ViewGroup.LayoutParams contentLayoutParams;
  private int statusBarHeight;

  private SoftInputAdjuster(Activity activity) {
      this.firstLayout = true;
      FrameLayout wrapper = (FrameLayout) activity.findViewById(android.R.id.content);
      this.statusBarHeight = getStatusBarHeight(activity);
      this.contentView = wrapper;
      this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
      this.contentLayoutParams = this.contentView.getLayoutParams();
      // -1 as an ARGB int is opaque white.
      this.contentView.setBackgroundColor(-1);
  }

  public static void assistActivity(Activity activity) {
      new SoftInputAdjuster(activity);
  }

  public int getStatusBarHeight(Context context) {
      Resources resources = context.getResources();
      return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
  }

  private int computeVisibleHeight() {
      Rect r = new Rect();
      this.contentView.getWindowVisibleDisplayFrame(r);
      // The visible frame shrinks when the keyboard covers part of the window.
      return r.bottom - r.top;
  }

  // Shrinks the content view while the soft keyboard covers more than a quarter of the screen
  final void adjustLayoutForKeyboard() {
      int usableHeightNow = computeVisibleHeight();
      // Repeated layout passes with an unchanged visible height do nothing, including no
      // requestLayout.
      if (usableHeightNow != this.lastVisibleHeight) {
          int rootViewHeight = this.contentView.getRootView().getHeight();
          int keyboardHeight = rootViewHeight - usableHeightNow;
          // For example, with a root of 2000 px and a visible height of 1200, the keyboard is 800
          // > 500, so the height becomes 1200 plus the status bar height on KitKat and newer. With
          // 1950 visible, 50 is not more than 500, so the original height is restored.
          if (keyboardHeight > rootViewHeight / 4) {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                  this.contentLayoutParams.height = (rootViewHeight - keyboardHeight) + this.statusBarHeight;
              } else {
                  this.contentLayoutParams.height = rootViewHeight - keyboardHeight;
              }
          } else {
              this.contentLayoutParams.height = this.originalContentHeight;
          }
          this.contentView.requestLayout();
          this.lastVisibleHeight = usableHeightNow;
      }
  }
}
