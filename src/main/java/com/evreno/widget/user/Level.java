/*
 * Shows a user level as a number over a background and icon chosen by its band of ten levels. init
 * inflates the layout and caches the frame, icon and text views. setLevel maps the level to a
 * band, sets that band's background and icon, then writes the number. Level 100 swaps the top
 * band's pair for its own.
 */
package com.evreno.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evreno.widget.WidgetDrawable;
import com.evreno.widget.WidgetId;
import com.evreno.widget.WidgetLayout;

/**
 * <para>等级View</para>
 */
public class Level extends LinearLayout {

    /**
     * Kept for the ContextCompat drawable lookups in setLevel.
     */
    private Context context;

    private FrameLayout itemLayout;
    private ImageView levelIcon;
    private TextView levelText;

    public Level(Context context) {
        this(context, null);
    }

    public Level(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Level(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View container = LayoutInflater.from(context).inflate(WidgetLayout.layout_user_level, this, true);

        itemLayout = container.findViewById(WidgetId.item_layout);
        levelIcon = container.findViewById(WidgetId.iv_user_level);
        levelText = container.findViewById(WidgetId.tv_user_level);
    }

    public void setLevel(int level) {
        // Integer division truncates toward zero: 1..10 give 0, 11..20 give 1, 25 gives 2 and 100
        // gives 9. Level 0 also gives 0 because -1 / 10 is 0, while -15 gives -1 and 101 gives 10.
        int currentLevel = (level - 1) / 10;
        switch (currentLevel) {
            // Any band outside 1..9 lands here and still shows its raw number. For example, level
            // 150 gives band 14, so it shows the level-1 assets with the text "150".
            default: // 1~10 and any level out of range
                itemLayout.setBackground(ContextCompat.getDrawable(context, WidgetDrawable.level_1));
                levelIcon.setImageResource(WidgetDrawable.icon_level_1);
                break;
            case 1: // 11~20
                itemLayout.setBackground(ContextCompat.getDrawable(context, WidgetDrawable.level_11));
                levelIcon.setImageResource(WidgetDrawable.icon_level_11);
                break;
            case 2: // 21~30
                itemLayout.setBackground(ContextCompat.getDrawable(context, WidgetDrawable.level_21));
                levelIcon.setImageResource(WidgetDrawable.icon_level_21);
                break;
            case 3: // 31~40
                itemLayout.setBackground(ContextCompat.getDrawable(context, WidgetDrawable.level_31));
                levelIcon.setImageResource(WidgetDrawable.icon_level_31);
                break;
            case 4: // 41~50
                itemLayout.setBackground(ContextCompat.getDrawable(context, WidgetDrawable.level_41));
                levelIcon.setImageResource(WidgetDrawable.icon_level_41);
                break;
            case 5: // 51~60
                itemLayout.setBackground(ContextCompat.getDrawable(context, WidgetDrawable.level_51));
                levelIcon.setImageResource(WidgetDrawable.icon_level_51);
                break;
            case 6: // 61~70
                itemLayout.setBackground(ContextCompat.getDrawable(context, WidgetDrawable.level_61));
                levelIcon.setImageResource(WidgetDrawable.icon_level_61);
                break;
            case 7: // 71~80
                itemLayout.setBackground(ContextCompat.getDrawable(context, WidgetDrawable.level_71));
                levelIcon.setImageResource(WidgetDrawable.icon_level_71);
                break;
            case 8: // 81~90
                itemLayout.setBackground(ContextCompat.getDrawable(context, WidgetDrawable.level_81));
                levelIcon.setImageResource(WidgetDrawable.icon_level_81);
                break;
            case 9: // 91~100
                itemLayout.setBackground(ContextCompat.getDrawable(context, WidgetDrawable.level_91));
                levelIcon.setImageResource(WidgetDrawable.icon_level_91);
                // Band 9 sets the text itself and returns early, so the setText after the switch
                // is skipped. The text is written before the 100 check, so both paths get it.
                levelText.setText(String.valueOf(level));
                // Only exactly 100 overrides; 91..99 keep the 91 assets. For 100 the background is
                // set twice, and the second call wins.
                if (level == 100) {
                    itemLayout.setBackground(ContextCompat.getDrawable(context, WidgetDrawable.level_100));
                    levelIcon.setImageResource(WidgetDrawable.icon_level_100);
                }
                return;
        }
        // Reached by every band except 9, since all other cases break.
        levelText.setText(String.valueOf(level));
    }
}
