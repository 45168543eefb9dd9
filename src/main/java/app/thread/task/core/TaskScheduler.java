package app.thread.task.core;

import android.os.Handler;
import android.os.Looper;

import app.thread.task.core.callback.TaskCallback;

/**
 * Runs tasks on the main (UI) thread.
 */
public class TaskScheduler {
    /**
     * Bound to the main looper, so tasks run on the UI thread whichever thread calls execute.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Hands the task's input to its onResult on the main thread. */
    public static <T> void execute(TaskCallback<T> task) {
        // The task is always posted, even from the main thread, so it runs later and never inside
        // execute.
        mainHandler.post(() -> task.onResult(task.getInData()));
    }
}
