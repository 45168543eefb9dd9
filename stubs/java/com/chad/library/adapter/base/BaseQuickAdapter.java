/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the list adapter on top of
 * RecyclerView.Adapter. Rows are [header][data...][footer][load more], or the empty view alone when
 * the data is empty. Listener positions are indexes in the data; getViewByPosition (r0) takes the
 * adapter position. Short names are the ones the callers use, with the real names beside them.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.f.OnItemChildClickListener;
import com.chad.library.adapter.base.f.d_2;
import com.chad.library.adapter.base.f.f_2;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOAD_MORE_VIEW = 0x10000222;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private int emptyLayoutResId;
    private boolean useEmpty = true;
    private d_2 onItemClickListener;
    private f_2 onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private BaseLoadMoreModule loadMoreModule;
    private BaseDraggableModule draggableModule;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
        if (this instanceof LoadMoreModule) {
            loadMoreModule = new BaseLoadMoreModule(this);
        }
        if (this instanceof com.chad.library.adapter.base.g.d_2) {
            draggableModule = new BaseDraggableModule(this);
        }
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** convert: binds one data row. Subclasses override this or convert. */
    protected void V(VH holder, T item) {
        convert(holder, item);
    }

    protected void convert(VH holder, T item) {
    }

    /** The view type of the data row at this data index. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** The row view of a data view type. */
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        // While the empty view shows, the count is 1 and header and footer rows are dropped. The
        // library can keep them beside the empty view through its header-with-empty and
        // footer-with-empty options, which this stub lacks.
        if (hasEmptyView()) {
            return 1;
        }
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount()
                + (loadMoreModule != null && loadMoreModule.hasLoadMoreView() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (index < data.size()) {
            return getDefItemViewType(index);
        }
        return index - data.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOAD_MORE_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                return (VH) new BaseViewHolder(detach(headerLayout));
            case FOOTER_VIEW:
                return (VH) new BaseViewHolder(detach(footerLayout));
            case EMPTY_VIEW:
                if (emptyLayout == null) {
                    emptyLayout = new FrameLayout(parent.getContext());
                    emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return (VH) new BaseViewHolder(detach(emptyLayout));
            case LOAD_MORE_VIEW:
                return (VH) new BaseViewHolder(loadMoreModule.createView(parent));
            default:
                VH holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
                return holder;
        }
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * This stub sets click, long-click and child-click handlers on every new data row and reads
     * the listener fields at tap time. A listener set after rows exist therefore still works here.
     * The library binds these handlers only when a listener was already set as the holder was
     * created.
     */
    private void bindViewClickListener(VH holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = dataPosition(holder);
            if (position >= 0 && onItemClickListener != null) {
                onItemClickListener.s(this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = dataPosition(holder);
            return position >= 0 && onItemLongClickListener != null
                    && onItemLongClickListener.j(this, v, position);
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) {
                continue;
            }
            child.setClickable(true);
            child.setOnClickListener(v -> {
                int position = dataPosition(holder);
                if (position >= 0 && onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? -1 : position - getHeaderLayoutCount();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (loadMoreModule != null) {
            loadMoreModule.autoLoadMore(position);
        }
        switch (holder.getItemViewType()) {
            case EMPTY_VIEW:
                if (emptyLayout.getChildCount() == 0) {
                    LayoutInflater.from(emptyLayout.getContext()).inflate(emptyLayoutResId, emptyLayout, true);
                }
                break;
            case HEADER_VIEW:
            case FOOTER_VIEW:
                break;
            case LOAD_MORE_VIEW:
                loadMoreModule.bindView(holder.itemView);
                break;
            default:
                V(holder, data.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (draggableModule != null) {
            draggableModule.attachToRecyclerView(recyclerView);
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup defLookup = grid.getSpanSizeLookup();
            // Header, footer, empty and load-more rows take the whole row; the rest asks the
            // lookup that was there before.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOAD_MORE_VIEW) {
                        return grid.getSpanCount();
                    }
                    return defLookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Returns null when the adapter is not attached. The library's getter throws an
     * IllegalStateException instead.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** getContext */
    public Context c0() {
        // When the adapter is detached this fails with a NullPointerException, whereas the library
        // throws an IllegalStateException asking to call it after onAttachedToRecyclerView.
        return recyclerView.getContext();
    }

    // ---- data ----

    /** getData */
    public List<T> d0() {
        return data;
    }

    /** getItem */
    public T o0(int position) {
        return data.get(position);
    }

    public T getItem(int position) {
        return o0(position);
    }

    /** getItemPosition: index of the item in the data, -1 when absent. */
    public int p0(T item) {
        return data.indexOf(item);
    }

    /** setNewInstance: this list becomes the data. */
    public void K0(List<T> list) {
        if (list == data) {
            return;
        }
        data = list == null ? new ArrayList<>() : list;
        if (loadMoreModule != null) {
            loadMoreModule.reset();
        }
        notifyDataSetChanged();
    }

    public void setNewData(List<T> list) {
        K0(list);
    }

    /** setList: the data is replaced by a copy of this list. */
    public void J0(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        if (loadMoreModule != null) {
            loadMoreModule.reset();
        }
        notifyDataSetChanged();
    }

    /** addData: appends these items. */
    public void J(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyItemRangeInserted(data.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void addData(Collection<? extends T> newData) {
        J(newData);
    }

    /** addData(position, item) */
    public void I(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    /** setData: replaces the item at this index. */
    public void F0(int index, T item) {
        if (index >= data.size()) {
            return;
        }
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    /** removeAt */
    public void D0(int position) {
        if (position >= data.size()) {
            return;
        }
        // Unlike the library's removeAt, this stub does not follow the removal with
        // notifyItemRangeChanged for the rows after it. Rows below may keep stale bound positions
        // until they are rebound.
        data.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(0);
    }

    /** When the data was empty before or is empty now, the empty view comes or goes: redraw all. */
    private void compatibilityDataSizeChanged(int size) {
        if (data.size() == size) {
            notifyDataSetChanged();
        }
    }

    // ---- header, footer, empty view ----

    /** addHeaderView: views stack in one row above the data. */
    public int O(View view) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(view.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(view);
        if (headerLayout.getChildCount() == 1 && !hasEmptyView()) {
            notifyItemInserted(0);
        }
        return headerLayout.getChildCount() - 1;
    }

    /** addFooterView: views stack in one row below the data. */
    public int L(View view) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(view.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(view);
        if (footerLayout.getChildCount() == 1 && !hasEmptyView()) {
            notifyItemInserted(getHeaderLayoutCount() + data.size());
        }
        return footerLayout.getChildCount() - 1;
    }

    /** removeFooterView */
    public void E0(View view) {
        if (!u0()) {
            return;
        }
        footerLayout.removeView(view);
        if (footerLayout.getChildCount() == 0 && !hasEmptyView()) {
            notifyItemRemoved(getHeaderLayoutCount() + data.size());
        }
    }

    /** hasFooterLayout */
    public boolean u0() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public int getFooterLayoutCount() {
        return u0() ? 1 : 0;
    }

    /** setEmptyView(layoutRes): shown alone while the data is empty. */
    public void G0(int layoutResId) {
        // This stub only stores the layout id and inflates it into the empty frame at bind time,
        // so it works before the adapter is on a RecyclerView. The library inflates the layout at
        // once and does nothing when no RecyclerView is attached yet.
        emptyLayoutResId = layoutResId;
        if (emptyLayout != null) {
            emptyLayout.removeAllViews();
        }
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId) {
        G0(layoutResId);
    }

    /** setUseEmpty */
    public void X0(boolean useEmpty) {
        boolean had = hasEmptyView();
        this.useEmpty = useEmpty;
        if (had != hasEmptyView()) {
            notifyDataSetChanged();
        }
    }

    public boolean hasEmptyView() {
        return emptyLayoutResId != 0 && useEmpty && data.isEmpty();
    }

    /** getViewByPosition: the view with this id in the row at this adapter position, or null. */
    public View r0(int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getViewOrNull(viewId) : null;
    }

    // ---- listeners ----

    /** addChildClickViewIds: taps on these views reach the item child click listener. */
    public void H(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public void addChildClickViewIds(int... viewIds) {
        H(viewIds);
    }

    /** setOnItemClickListener */
    public void P0(d_2 listener) {
        onItemClickListener = listener;
    }

    public void setOnItemClickListener(d_2 listener) {
        P0(listener);
    }

    /** setOnItemLongClickListener */
    public void R0(f_2 listener) {
        onItemLongClickListener = listener;
    }

    /** setOnItemChildClickListener */
    public void M0(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        M0(listener);
    }

    // ---- modules ----

    /** getLoadMoreModule; only for adapters that implement LoadMoreModule. */
    public BaseLoadMoreModule q0() {
        if (loadMoreModule == null) {
            throw new IllegalStateException("Please first implements LoadMoreModule");
        }
        return loadMoreModule;
    }

    public BaseLoadMoreModule getLoadMoreModule() {
        return q0();
    }

    public BaseLoadMoreModule loadMoreModule() {
        return q0();
    }

    /** getDraggableModule; only for adapters that implement DraggableModule (g.d_2). */
    public BaseDraggableModule g0() {
        if (draggableModule == null) {
            throw new IllegalStateException("Please first implements DraggableModule");
        }
        return draggableModule;
    }
}
