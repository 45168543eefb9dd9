// Replaces the app's Gloading adapter (d.c.a.a.g.a), which the served libraries lack.
// Working replacement: makes the loading, empty and error views from the app's layouts; tapping
// the error or the empty view runs the holder's retry task, so that the page loads again.
package d.c.a.a.g;

import android.view.LayoutInflater;
import android.view.View;

import app.ui.R;

/**
 * Status views for Gloading: a progress bar, "暂无数据" and "加载失败，点击重试".
 */
public class a implements d.c.a.a.a.Adapter {

    @Override
    public View getView(d.c.a.a.a.c_2 holder, View convertView, int status) {
        if (convertView != null) {
            return convertView;
        }
        int layout;
        if (status == d.c.a.a.a.STATUS_LOADING) {
            layout = R.layout.layout_status_loading;
        } else if (status == d.c.a.a.a.STATUS_EMPTY_DATA) {
            layout = R.layout.layout_status_empty;
        } else {
            layout = R.layout.layout_status_error;
        }
        View view = LayoutInflater.from(holder.getContext()).inflate(layout, holder.getWrapper(), false);
        if (status == d.c.a.a.a.STATUS_LOAD_FAILED || status == d.c.a.a.a.STATUS_EMPTY_DATA) {
            view.setOnClickListener(v -> {
                Runnable retryTask = holder.getRetryTask();
                if (retryTask != null) {
                    retryTask.run();
                }
            });
        }
        return view;
    }
}
