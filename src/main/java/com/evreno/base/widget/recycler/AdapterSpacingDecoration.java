package com.evreno.base.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Grid spacing for a BaseQuickAdapter list: header, footer, empty and load-more rows get no gaps, and
 * the columns are counted from the first data row, so a header does not shift them.
 */
public class AdapterSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public AdapterSpacingDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, false);
    }

    public AdapterSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter<?, ?> quickAdapter = (BaseQuickAdapter<?, ?>) adapter;
            // Header rows are removed so the first data item is column 0. With one header and two
            // columns, adapter position 3 becomes index 2, the left column.
            position -= quickAdapter.getHeaderLayoutCount();
            // Indices below zero or at or past d0().size() get no offsets. An adapter of any other
            // type uses positions as they are.
            if (position < 0 || position >= quickAdapter.d0().size()) {
                return;
            }
        }
        GridSpacingDecoration.setOffsets(outRect, position, spanCount, spacing, includeEdge);
    }
}
