/*
 * Shows a replacement view in a slot and restores the original.
 */
package com.lansatro.pharos.placeholder;

import android.view.View;

/**
 * View切换的代理类
 */

public interface ViewSwitcher {
    void show(View targetView);
    void restore();
}
