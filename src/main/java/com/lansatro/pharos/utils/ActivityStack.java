/*
 * Keeps one shared, lazily created stack of live activities so callers can close a given activity,
 * or every activity of one exact class. The stack is created on the first pushActivity call, so a
 * push must come before either finish method is used.
 */
package com.lansatro.pharos.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 管理Activity栈
 *
 * 单例模式：用于跟踪和管理所有激活的Activity
 */
public class ActivityStack {

    private static ActivityStack instance;
    private Stack<Activity> activities;

    private ActivityStack() {}

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Only the first matching entry leaves the stack, and finish runs even if the activity
            // was never pushed.
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * 将Activity添加到栈中
     */
    public void pushActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    /**
     * 结束指定类名的所有Activity
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        Stack<Activity> activitiesToRemove = new Stack<>();

        // Matches are collected into a separate stack first, because removing from the stack while
        // iterating over it would throw; equals on the class leaves subclasses alone.
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                activitiesToRemove.add(activity);
            }
        }

        activities.removeAll(activitiesToRemove);
        for (Activity activity : activitiesToRemove) {
            activity.finish();
        }
    }
}
