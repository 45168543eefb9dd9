/*
 * Keeps a static list of activities in push order, so the last one pushed is the current one;
 * finishAll and exit finish every listed activity and then empty the list. The list is static and
 * shared by every instance. push accepts duplicates, and pop then removes them one at a time.
 */
package app.util;

import android.app.Activity;
import android.os.Process;

import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActivityStack {
    public static List<FragmentActivity> activities = new LinkedList<>();
    public static ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }

        return instance;
    }

    public void push(FragmentActivity activity) {
        if (activity != null) {
            activities.add(activity);
        }

    }

    /**
     * Reason 1 kills the process and exits with status 1; any other value exits with status 0.
     */
    public void exit(int reason) {
        finishAll();
        if (reason == 1) {
            Process.killProcess(Process.myPid());
            System.exit(1);
        } else {
            System.exit(0);
        }

    }

    public void finishAll() {
        if (activities != null) {
            Iterator<FragmentActivity> iterator = activities.iterator();

            while (iterator.hasNext()) {
                Activity activity = iterator.next();
                if (activity != null) {
                    activity.finish();
                }
            }
        }

        activities.clear();
    }

    /**
     * Returns the most recently pushed activity, or null when the list is empty.
     */
    public FragmentActivity currentActivity() {
        if (activities != null && activities.size() > 0) {
            return activities.get(activities.size() - 1);
        } else {
            return null;
        }
    }

    public void pop(FragmentActivity activity) {
        if (activity != null) {
            // List.remove drops only the first matching entry.
            activities.remove(activity);
        }

    }
}
