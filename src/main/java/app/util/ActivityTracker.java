/*
 * Process-wide lifecycle callback. It pushes each created FragmentActivity that is not a
 * BaseActivity onto ActivityStack, and pops the same activity when it is destroyed. All other
 * lifecycle events are ignored. It takes effect only after register() has hooked it into the
 * Application.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.BaseActivity;

/**
 * Keeps ActivityStack complete: the app's own screens push and pop themselves in BaseActivity,
 * this adds the other screens (library pickers and the like), so that finishAll on logout closes
 * them too.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared instance, created on the first getInstance() call.
     */
    private static ActivityTracker instance;

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    /**
     * Call this only once: each call registers the same object again, and every creation would
     * then push the activity once per registration.
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // BaseActivity subclasses are skipped. Activities that are not FragmentActivity are never
        // tracked, since ActivityStack takes FragmentActivity.
        if (activity instanceof FragmentActivity && !(activity instanceof BaseActivity)) {
            ActivityStack.getInstance().push((FragmentActivity) activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This is the same test as in onActivityCreated, so each activity pushed there is popped
        // here.
        if (activity instanceof FragmentActivity && !(activity instanceof BaseActivity)) {
            ActivityStack.getInstance().pop((FragmentActivity) activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
