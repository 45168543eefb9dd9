/*
 * Working replacement for MagicIndicator's ClipPagerTitleView (not served): a one-line text title
 * shown in its text colour, and in its clip colour while selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;

public class ClipPagerTitleView extends TextView implements d_2 {

    private int textColor;
    private int clipColor;
    private boolean current;

    /**
     * The number is taken as the horizontal padding on each side, in dp.
     */
    public ClipPagerTitleView(Context context, int padding) {
        super(context);
        int paddingPx = (int) (padding * getResources().getDisplayMetrics().density + 0.5f);
        setPadding(paddingPx, 0, paddingPx, 0);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        if (!current) {
            super.setTextColor(color);
        }
    }

    public void setClipColor(int color) {
        clipColor = color;
        if (current) {
            super.setTextColor(color);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        current = true;
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        current = false;
        super.setTextColor(textColor);
    }

    /**
     * Empty in this stub, while MagicIndicator's title moves the clip colour across the text as
     * the pager scrolls.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
