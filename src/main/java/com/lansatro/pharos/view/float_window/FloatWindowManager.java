package com.lansatro.pharos.view.float_window;

import android.view.View;
import android.view.WindowManager;

/**
 * The floating window over other screens. getInstance is null while no window floats.
 */
public class FloatWindowManager {

    private static FloatWindowManager instance;

    private final WindowManager windowManager;
    private final View view;

    private FloatWindowManager(WindowManager windowManager, View view) {
        this.windowManager = windowManager;
        this.view = view;
    }

    public static FloatWindowManager getInstance() {
        return instance;
    }

    /**
     * Takes the window off the screen.
     */
    public void dismiss() {
        if (view.isAttachedToWindow()) {
            windowManager.removeView(view);
        }
        instance = null;
    }
}
