package com.lansatro.pharos.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The outer pager of a page that holds a ChildViewPager. ViewPager already leaves a horizontal
 * drag to a child that can scroll that way, and ChildViewPager keeps it from being intercepted.
 */
public class ParentViewPager extends ViewPager {

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
