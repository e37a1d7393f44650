package com.synero.housingsecurity.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's own stack of open activities (not android.app.ActivityManager). BaseActivity adds
 * itself in onCreate and removes itself in onDestroy.
 */
public class ActivityManager {

    private static ActivityManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every activity on the stack and empties it. An activity started just before this
     * call has not been created yet, so it stays open: "open the next screen, then
     * finishAllActivity" leaves only the new screen.
     */
    public void finishAllActivity() {
        Stack<Activity> open = new Stack<>();
        open.addAll(activityStack);
        activityStack.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
