// Replaces Gloading (com.billy.android.loading.Gloading, obfuscated as d.c.a.a.a; library not served).
// Working replacement: wraps a view and swaps it for the loading, empty and error views that the
// adapter makes. Names as the callers use them: d = initDefault, c = getDefault, f = wrap,
// c_2 = Holder.
package d.c.a.a;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a loading, empty or error view in place of a wrapped view.
 */
public class a {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static a defaultInstance;
    private Adapter adapter;

    /**
     * Makes the view shown for one status.
     */
    public interface Adapter {
        /**
         * @param convertView the view made for this status before, or null
         */
        View getView(c_2 holder, View convertView, int status);
    }

    /**
     * initDefault: sets the adapter of the default instance.
     */
    public static void d(Adapter adapter) {
        c().adapter = adapter;
    }

    /**
     * getDefault
     */
    public static a c() {
        if (defaultInstance == null) {
            defaultInstance = new a();
        }
        return defaultInstance;
    }

    /**
     * wrap: puts a frame in the view's place in its parent and the view inside the frame.
     */
    public c_2 f(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index, params);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new c_2(adapter, view, wrapper);
    }

    /**
     * Holder: shows one status at a time inside the wrapper.
     */
    public static class c_2 {
        private final Adapter adapter;
        private final View contentView;
        private final ViewGroup wrapper;
        private final SparseArray<View> statusViews = new SparseArray<>();
        private Runnable retryTask;

        c_2(Adapter adapter, View contentView, ViewGroup wrapper) {
            this.adapter = adapter;
            this.contentView = contentView;
            this.wrapper = wrapper;
        }

        /**
         * withRetry: the task that the error and empty views run when tapped.
         */
        public c_2 j(Runnable task) {
            retryTask = task;
            return this;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public Context getContext() {
            return wrapper.getContext();
        }

        public ViewGroup getWrapper() {
            return wrapper;
        }

        /**
         * showLoading
         */
        public void d() {
            showStatus(STATUS_LOADING);
        }

        /**
         * showEmpty
         */
        public void e() {
            showStatus(STATUS_EMPTY_DATA);
        }

        /**
         * showLoadFailed
         */
        public void f() {
            showStatus(STATUS_LOAD_FAILED);
        }

        /**
         * showLoadSuccess: shows the wrapped view again.
         */
        public void g() {
            showStatus(STATUS_LOAD_SUCCESS);
        }

        private void showStatus(int status) {
            View shown = contentView;
            if (status != STATUS_LOAD_SUCCESS && adapter != null) {
                View convertView = statusViews.get(status);
                shown = adapter.getView(this, convertView, status);
                if (shown != convertView) {
                    if (convertView != null) {
                        wrapper.removeView(convertView);
                    }
                    statusViews.put(status, shown);
                    wrapper.addView(shown, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            // Only the view of the current status stays visible.
            for (int i = 0; i < wrapper.getChildCount(); i++) {
                View child = wrapper.getChildAt(i);
                child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
