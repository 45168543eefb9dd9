package app.thread.task.core.callback;

/**
 * A task for TaskScheduler: its input, and what it does with it on the main thread.
 */
public abstract class TaskCallback<T> {
    /**
     * Fixed at construction and handed back unchanged to onResult.
     */
    private final T inData;

    public TaskCallback(T inData) {
        this.inData = inData;
    }

    public T getInData() {
        return inData;
    }

    public abstract void onResult(T inData);
}
