/*
 * Shows whether youth mode is on (type 1) or off (any other type) and offers a button that routes
 * to the password screen to turn it on or off. When forbidBacked is set, the back arrow is hidden
 * and the system back press is ignored. In that case, with the mode on, the screen stays open
 * until a CloseYouthModeEvent finishes it.
 */
package com.evreno.mine.activity.youthmode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.mhbus.MineEvent;

import app.router.MineRouter;
import app.ui.BaseActivity;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;

/**
 * 是否开启青少年模式界面
 */
@Route(path = "/mine/OpenOrCloseYouthModeActivity")
public class OpenOrCloseYouthModeActivity extends BaseActivity {
    @Autowired
    public int type = 0;//1,代表已经开启青少年模式 其他
    @Autowired
    public boolean forbidBacked;//禁止返回

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_open_or_close_youth_mode;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.youth_mode));
        ImageView leftBtn = titleBar.getLeftIv();
        // The left icon may be absent; INVISIBLE rather than GONE keeps its space, so the title
        // layout does not shift.
        if (leftBtn != null) {
            if (forbidBacked) {
                leftBtn.setVisibility(View.INVISIBLE);
            }
        }
        // Subscribing here lets a successful close on the password screen finish this screen as
        // well.
        subscribeEvent(MineEvent.CloseYouthModeEvent.class, event -> finish());
        TextView titleView = findViewById(ViewIds.tv_title);
        TextView descriptionView = findViewById(ViewIds.tv_youth_mode_description);
        TextView stateView = findViewById(ViewIds.tv_youth_mode_state);
        if (type != 1) {
            titleView.setText(getString(StringResources.youth_mode_is_not_turned_on));
            descriptionView.setText(getString(StringResources.youth_mode_is_not_turned_on_tips));
            stateView.setText(getString(StringResources.turn_on_youth_mode));
        } else {
            titleView.setText(getString(StringResources.turned_on_youth_mode));
            descriptionView.setText(getString(StringResources.turned_on_youth_mode_tips));
            stateView.setText(getString(StringResources.turn_off_youth_mode));
        }
        stateView.setOnClickListener(v -> {
            if (type != 1) {
                // Password mode 0 starts first-time setup; mode 2 asks for the current password so
                // the mode can be turned off.
                MineRouter.openYouthModePassword(0, "");
            } else {
                MineRouter.openYouthModePassword(2, "");
                // With back forbidden, the screen stays open under the password screen and is
                // removed only by the close event.
                if (forbidBacked)
                    return;
            }
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed entirely when forbidBacked is true.
        if (!forbidBacked)
            super.onBackPressed();
    }
}
