/*
 * Collects a guardian password in three modes chained through this same screen. Mode 0 takes the
 * first entry and relaunches the screen in mode 1 carrying it. Mode 1 saves the password only if
 * the second entry matches, then opens the youth mode setting screen. Mode 2 checks the entry
 * against the saved password and, on a match, clears it, turns the mode off and posts
 * CloseYouthModeEvent. Each mode sets its own title and hint text; any other type shows neither
 * and ignores input.
 */
package com.evreno.mine.activity.youthmode;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.mhbus.MineEvent;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.widget.MNPasswordEditText;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.router.MineRouter;
import app.ui.BaseActivity;
import com.app.base.util.KeyboardUtils;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;

/**
 * 输入密码
 */
@Route(path = "/mine/YouthModePasswordActivity")
public class YouthModePasswordActivity extends BaseActivity {

    @Autowired
    public int type;//0为第一次设置，1为再次输入密码，2为关闭青少年模式
    @Autowired
    public String password;

    private MNPasswordEditText passwordEditText;
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_youth_mode_input_password;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.youth_mode));
        titleBar.setLeftBtnListener(v -> {
            KeyboardUtils.hideKeyboard(passwordEditText);
            finish();
        });
        TextView titleView = findViewById(ViewIds.tv_title);
        passwordEditText = findViewById(ViewIds.MNPasswordEditText);
        TextView descriptionView = findViewById(ViewIds.tv_description);
        passwordEditText.postDelayed(() -> KeyboardUtils.showKeyboard(passwordEditText), 300);
        switch (type) {
            case 0://第一次设置
                titleView.setText(getString(StringResources.set_guardian_password));
                descriptionView.setText(getString(StringResources.youth_mode_password_tips_1));
                break;
            case 1://再次输入
                titleView.setText(getString(StringResources.confirm_guardian_password));
                descriptionView.setText(getString(StringResources.youth_mode_password_tips_2));
                break;
            case 2://验证原密码 用来验证密码是否正确
                titleView.setText(getString(StringResources.input_guardian_password));
                descriptionView.setText(getString(StringResources.youth_mode_password_tips_3));
                break;
            default:
        }
        passwordEditText.setOnTextChangeListener((text, inputComplete) -> {
            // Only a complete entry is acted on; partial input is ignored.
            if (!inputComplete)
                return;
            switch (type) {
                case 0://第一次设置
                    // The first entry travels as the password extra to the mode 1 screen, and
                    // finishing here means back will not return to the first entry.
                    MineRouter.openYouthModePassword(1, text);
                    finish();
                    break;
                case 1://再次输入
                    // password is null if mode 1 was opened without it; text.equals(null) is
                    // false, so in that case every entry fails.
                    if (text.equals(password)) {
                        AppPrefs.setYouthModePassword(text);
                        AppPrefs.setShowYouthMode(false);
                        passwordEditText.postDelayed(() -> {
                            KeyboardUtils.hideKeyboard(passwordEditText);
                            MineRouter.openYouthModeSetting(1, true);
                            finish();
                        }, 100);
                    } else {
                        // A mismatch changes nothing here, so the entry carried from mode 0 stays
                        // the value to match.
                        ToastUtils.postShortToast(getString(StringResources.youth_mode_password_error_1));
                    }
                    break;
                case 2://验证原密码
                    if (AppPrefs.getYouthModePassword().equals(text)) {
                        //直接关闭模式
                        AppPrefs.setShowYouthMode(false);
                        AppPrefs.setYouthModePassword("");
                        // The status screen subscribes to this event and finishes on it, which
                        // also removes it when its back navigation is forbidden.
                        RxBus.getInstance().post(new MineEvent.CloseYouthModeEvent());
                        passwordEditText.postDelayed(() -> {
                            KeyboardUtils.hideKeyboard(passwordEditText);
                            finish();
                        }, 100);
                    } else {
                        ToastUtils.postShortToast(getString(StringResources.password_error_tips));
                    }
                    break;
                default:
            }
        });
    }
}
