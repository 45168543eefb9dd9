/*
 * Working replacement for MagicIndicator's CommonPagerTitleView (not served): a title that holds
 * the caller's own layout and passes selection changes to the caller's listener.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;

public class CommonPagerTitleView extends FrameLayout implements d_2 {

    private OnPagerTitleChangeListener listener;

    /**
     * Unlike the library's class, this one has no setContentView; a caller's layout goes in with
     * FrameLayout's own addView.
     */
    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (listener != null) {
            listener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (listener != null) {
            listener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (listener != null) {
            listener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (listener != null) {
            listener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    public interface OnPagerTitleChangeListener {

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    /**
     * The same listener under its obfuscated names: a = onDeselected, b = onEnter, c = onSelected,
     * d = onLeave.
     */
    public interface b extends OnPagerTitleChangeListener {

        void a(int index, int totalCount);

        void b(int index, int totalCount, float enterPercent, boolean leftToRight);

        void c(int index, int totalCount);

        void d(int index, int totalCount, float leavePercent, boolean leftToRight);

        @Override
        default void onSelected(int index, int totalCount) {
            c(index, totalCount);
        }

        @Override
        default void onDeselected(int index, int totalCount) {
            a(index, totalCount);
        }

        @Override
        default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            d(index, totalCount, leavePercent, leftToRight);
        }

        @Override
        default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            b(index, totalCount, enterPercent, leftToRight);
        }
    }
}
