// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter, which is not served at the API this app
// calls: a text line shown at the bottom while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.f;

public class ClassicsFooter extends TextView implements f {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("正在加载...");
    }

    /** Sets the text (accent) colour. */
    public ClassicsFooter a(int color) {
        setTextColor(color);
        return this;
    }
}
