/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the load-more module of an
 * adapter that implements LoadMoreModule. It adds a footer row after the data that shows the state
 * (loading, failed, no more data) and calls the listener when that row is bound.
 */
package com.chad.library.adapter.base.module;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.f.OnLoadMoreListener;

public class BaseLoadMoreModule {

    private static final int COMPLETE = 0;
    private static final int LOADING = 1;
    private static final int FAIL = 2;
    private static final int END = 3;

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private int status = COMPLETE;
    private boolean enableLoadMore = false;
    private boolean autoLoadMore = true;
    private boolean endClick = false;
    private boolean ifNotFullPage = true;
    private boolean endGone = false;
    private boolean nextLoadEnable = true;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /** setOnLoadMoreListener; turns load-more on. */
    public void A(OnLoadMoreListener listener) {
        this.listener = listener;
        setEnable(true);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        A(listener);
    }

    /** loadMoreComplete: the page came in, more may follow. */
    public void p() {
        if (!hasLoadMoreView()) {
            return;
        }
        status = COMPLETE;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreComplete() {
        p();
    }

    /** loadMoreEnd: no more data, the footer says so. */
    public void q() {
        r(false);
    }

    public void loadMoreEnd() {
        q();
    }

    /** loadMoreEnd(gone): no more data; gone hides the footer. */
    public void r(boolean gone) {
        if (!hasLoadMoreView()) {
            return;
        }
        int position = getLoadMoreViewPosition();
        endGone = gone;
        status = END;
        if (gone) {
            adapter.notifyItemRemoved(position);
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    public void loadMoreEnd(boolean gone) {
        r(gone);
    }

    /** loadMoreFail: the footer offers a retry on tap. */
    public void t() {
        if (!hasLoadMoreView()) {
            return;
        }
        status = FAIL;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreFail() {
        t();
    }

    /** setAutoLoadMore: when false the footer must be tapped to load. */
    public void w(boolean auto) {
        autoLoadMore = auto;
    }

    /** setEnableLoadMore */
    public void x(boolean enable) {
        setEnable(enable);
    }

    /** setEnableLoadMoreEndClick: a tap on the "no more data" footer loads again. */
    public void y(boolean enable) {
        endClick = enable;
    }

    /** setEnableLoadMoreIfNotFullPage: when false a first page that does not fill the list loads no more. */
    public void z(boolean enable) {
        ifNotFullPage = enable;
    }

    private void setEnable(boolean enable) {
        boolean had = hasLoadMoreView();
        enableLoadMore = enable;
        if (had != hasLoadMoreView()) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean hasLoadMoreView() {
        if (listener == null || !enableLoadMore) {
            return false;
        }
        if (status == END && endGone) {
            return false;
        }
        return !adapter.d0().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        return adapter.getItemCount() - 1;
    }

    /** Called by the adapter when new data replaces the old: back to the idle state. */
    public void reset() {
        status = COMPLETE;
        nextLoadEnable = true;
        RecyclerView recyclerView = adapter.getRecyclerView();
        if (ifNotFullPage || recyclerView == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        nextLoadEnable = false;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.postDelayed(() -> {
            if (manager.findLastCompletelyVisibleItemPosition() + 1 != adapter.getItemCount()
                    || manager.findFirstCompletelyVisibleItemPosition() != 0) {
                nextLoadEnable = true;
            }
        }, 50);
    }

    /** Called by the adapter for every bound position: loads the next page at the end of the list. */
    public void autoLoadMore(int position) {
        if (!autoLoadMore || !hasLoadMoreView() || position < adapter.getItemCount() - 1
                || status != COMPLETE || !nextLoadEnable) {
            return;
        }
        invokeLoad();
    }

    private void invokeLoad() {
        status = LOADING;
        RecyclerView recyclerView = adapter.getRecyclerView();
        if (recyclerView != null) {
            recyclerView.post(() -> {
                if (listener != null) {
                    listener.onLoadMore();
                }
            });
        } else if (listener != null) {
            listener.onLoadMore();
        }
    }

    /** The footer row. */
    public View createView(ViewGroup parent) {
        // The footer is a plain TextView whose fixed texts come from bindView, unlike the library,
        // whose footer comes from a replaceable load-more view with its own layout.
        TextView view = new TextView(parent.getContext());
        int padding = (int) (14 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (status == FAIL || (status == COMPLETE && !autoLoadMore) || (status == END && endClick)) {
                invokeLoad();
                adapter.notifyItemChanged(getLoadMoreViewPosition());
            }
        });
        return view;
    }

    public void bindView(View view) {
        String text;
        switch (status) {
            case LOADING:
                text = "正在加载中...";
                break;
            case FAIL:
                text = "加载失败，点击重试";
                break;
            case END:
                text = "没有更多数据了";
                break;
            default:
                text = autoLoadMore ? "" : "点击加载更多";
                break;
        }
        ((TextView) view).setText(text);
    }
}
