/*
 * Wraps InputMethodManager calls for the soft keyboard. Hiding needs a window token, so it takes
 * one from the focused view or the decor view; showing prefers the focused view and otherwise
 * falls back to a toggle.
 */
package com.lansatro.pharos.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows, hides and toggles the soft keyboard.
 */
public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies the window token that
        // hideSoftInputFromWindow needs.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        if (focused != null && focused.hasWindowFocus()) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_FORCED);
            return;
        }
        // Reached when the context is not an activity or its focused view lacks window focus;
        // toggling with SHOW_FORCED brings the keyboard up when it is hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS lets the toggle hide the keyboard unless it was forced up with
        // SHOW_FORCED.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
