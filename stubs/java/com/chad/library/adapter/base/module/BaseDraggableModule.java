/*
 * Working replacement for BaseRecyclerViewAdapterHelper 3.x (not served): the drag module of an
 * adapter that implements DraggableModule (g.d_2). A long press on a data row starts a drag; rows
 * swap places in the adapter's data as the row moves, and the listener hears start, move and end.
 */
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.f.e_2;

import java.util.Collections;

public class BaseDraggableModule {

    private final BaseQuickAdapter<?, ?> adapter;
    private boolean dragEnabled;
    private e_2 listener;
    private final ItemTouchHelper itemTouchHelper;

    public BaseDraggableModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
        // Unlike the library's module, which can also start drags from a toggle view and supports
        // swipe-to-dismiss with its own listener, this stub drags only on a long press and never
        // swipes.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return dragEnabled;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                if (dataPosition(holder) < 0) {
                    return makeMovementFlags(0, 0);
                }
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int from = dataPosition(source);
                int to = dataPosition(target);
                if (from < 0 || to < 0) {
                    return false;
                }
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(adapter.d0(), i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(adapter.d0(), i, i - 1);
                    }
                }
                adapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
                if (listener != null) {
                    listener.b(source, from, target, to);
                }
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                super.onSelectedChanged(holder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null && listener != null) {
                    listener.c(holder, dataPosition(holder));
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
                super.clearView(recyclerView, holder);
                if (listener != null) {
                    listener.a(holder, dataPosition(holder));
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        });
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        return position >= 0 && position < adapter.d0().size() ? position : -1;
    }

    /** setDragEnabled: a long press on a row starts a drag. */
    public void q(boolean enabled) {
        dragEnabled = enabled;
    }

    /** setOnItemDragListener */
    public void r(e_2 listener) {
        this.listener = listener;
    }

    /** Called by the adapter when it is set on a RecyclerView. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }
}
