/*
 * Keeps one shared record of open activities. push adds each activity to a static stack,
 * finishActivity and finishAll close activities and take them off that stack, and getTopActivity
 * returns the last one pushed. A separate weak reference holds whatever was last given to
 * setCurrentActivity.
 */
package com.synevia.app.efwapp.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * Activity 栈管理类
 */
public class ActivityStackManager {

    /**
     * Held weakly so it does not keep the activity alive, and it is tracked apart from the stack.
     */
    private WeakReference<Activity> currentActivity;
    private static Stack<Activity> activityStack;
    private static ActivityStackManager instance = new ActivityStackManager();;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return instance;
    }

    // 入栈
    public void push(Activity currentActivity) {
        // The stack is created on the first push.
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(currentActivity);
    }

    // 出栈
    public void finishActivity(Activity currentActivity) {
        if (currentActivity != null) {
            // -1 is Activity.RESULT_OK, so a caller waiting on a result sees success.
            currentActivity.setResult(-1);
            //移除此Activity
            activityStack.remove(currentActivity);
            currentActivity.finish();
        }
    }

    public void finishAll() {
        if (activityStack != null && !activityStack.empty()) {
            // Walks from top to bottom so each removal leaves the indices still to visit
            // unchanged; with three entries, i goes 2, 1, 0.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                finishActivity(activityStack.get(i));
            }
        }
    }

    public Activity getCurrentActivity() {
        if (currentActivity != null) {
            return currentActivity.get();
        }
        return null;
    }

    public Activity getTopActivity() {
        if (activityStack != null && !activityStack.empty()) {
            return activityStack.lastElement();
        }
        return null;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = new WeakReference(currentActivity);
    }
}
