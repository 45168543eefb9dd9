package com.evreno.gift;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.evreno.gift.model.GiftItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.R;

/**
 * 描述：礼物连击展示 <br/>
 * Shows up to two gift rows. A gift that the adapter calls the same as a shown one adds to that row
 * (a combo) and restarts its stay time; another gift takes a free row, or kicks out the row that was
 * refreshed longest ago. A row ends when its stay time (the item's getId(), in ms) passes without a
 * combo: onItemComboEnd; a row kicked out early ends with onItemKickEnd. Each row ends exactly once.
 */
public class GiftShowLayout extends LinearLayout {

    /**
     * At most two gift rows show at once.
     */
    private static final int MAX_ROWS = 2;

    private final List<Row> rows = new ArrayList<>();
    private GiftAdapter adapter;

    public GiftShowLayout(Context context) {
        this(context, null);
    }

    public GiftShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftAdapter(GiftAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * @return 正在展示的礼物数
     */
    public int getCount() {
        return rows.size();
    }

    public void addGift(GiftItem item) {
        // This is the same clock as postDelayed, which does not count deep sleep.
        long now = SystemClock.uptimeMillis();
        for (Row row : rows) {
            // The adapter must be set before the first gift.
            if (adapter.isSameItem(row.item, item)) {
                adapter.updateItemView(row.view, row.item, item);
                // The stored item's end time is its latest refresh.
                row.item.setStartTime(now);
                return;
            }
        }
        Row kicked = null;
        // With both rows taken, the row whose item compares lowest is kicked out; on a tie, the
        // earlier row goes.
        if (rows.size() >= MAX_ROWS) {
            kicked = rows.get(0);
            for (Row row : rows) {
                if (row.item.compareTo(kicked.item) < 0) {
                    kicked = row;
                }
            }
            // It leaves the list before the new row is added, so rows never exceeds MAX_ROWS.
            rows.remove(kicked);
        }

        // The stored copy, not the caller's item, is what gets timed, updated and handed to the
        // end callbacks.
        GiftItem stored = adapter.copyItem(item);
        stored.setStartTime(now);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_show, this, false);
        adapter.bindItemView(view, stored);
        Row row = new Row(view, stored);
        rows.add(row);
        addView(view);
        adapter.playEnterAnimation(view);
        // The first check comes after the stay time, getId() ms.
        postDelayed(row, stored.getId());

        if (kicked != null) {
            // The kicked row's timer is cancelled first, so it can never also report
            // onItemComboEnd.
            removeCallbacks(kicked);
            removeRow(kicked);
            adapter.onItemKickEnd(kicked.item);
        }
    }

    /**
     * Plays the out animation on the row's view, then takes the view away.
     */
    private void removeRow(Row row) {
        AnimationSet out = adapter.getOutAnimation();
        row.view.startAnimation(out);
        // The view stays in the layout while the out animation plays.
        postDelayed(() -> removeView(row.view), out.getDuration());
    }

    private class Row implements Runnable {
        final View view;
        final GiftItem item;

        Row(View view, GiftItem item) {
            this.view = view;
            this.item = item;
        }

        /**
         * Checks the stay time: ends the combo when it passed, otherwise looks again when it will.
         */
        @Override
        public void run() {
            // With end time 1000, stay 3000 and now 3500, left is 500, so the check runs again in
            // 500 ms.
            long left = item.getEndTime() + item.getId() - SystemClock.uptimeMillis();
            if (left > 0) {
                postDelayed(this, left);
                return;
            }
            // The row leaves the list first, so a gift arriving during the out animation starts a
            // new row instead of a combo.
            rows.remove(this);
            removeRow(this);
            adapter.onItemComboEnd(item);
        }
    }

    /**
     * 礼物行的绑定、动画和结束回调
     */
    public interface GiftAdapter {

        View bindItemView(View view, GiftItem item);

        View updateItemView(View view, GiftItem shown, GiftItem added);

        void playEnterAnimation(View view);

        AnimationSet getOutAnimation();

        boolean isSameItem(GiftItem item1, GiftItem item2);

        GiftItem copyItem(GiftItem item);

        void onItemComboEnd(GiftItem item);

        void onItemKickEnd(GiftItem item);
    }
}
