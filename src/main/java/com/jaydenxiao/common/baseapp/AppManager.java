/*
 * A lazily created singleton that keeps BaseActivity instances in the order they were created.
 * BaseActivity adds itself in onCreate and removes itself in onDestroy. Callers use it to find the
 * newest activity, to close every activity of one class, or to close them all.
 */
package com.jaydenxiao.common.baseapp;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理：BaseActivity 创建时入栈，销毁时出栈
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<Activity>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Duplicates are not checked, so an activity added twice needs two removals.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first matching entry; an activity that is not in the stack is ignored.
        activityStack.remove(activity);
    }

    /**
     * 当前（最后入栈的）Activity，栈空时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定类的所有 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so changes to the stack during the loop cannot disturb the iteration.
        // Only the exact class matches; subclasses are not finished.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：结束所有 Activity。两个参数不参与判断（唯一的调用者 MainActivity 传 context 和 true）
     */
    public void exitApp(Context context, Boolean flag) {
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            activity.finish();
        }
        // Empties the stack at once, so the later onDestroy removals find nothing to remove.
        activityStack.clear();
    }
}
