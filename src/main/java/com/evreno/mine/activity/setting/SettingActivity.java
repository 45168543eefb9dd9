/*
 * Shows the settings menu. Most rows open another screen through `MineRouter`; clear cache and
 * logout first ask for confirmation in a `ConfirmDialog`. The cache size label is filled from
 * `ImageLoader` when the screen initializes and is set to "0MB" after a confirmed clear.
 * Confirming logout only posts an `ExitAppEvent` on `RxBus`; nothing in this class finishes the
 * activity itself.
 */
package com.evreno.mine.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.mhbus.RxBus;
import com.evreno.base.mhbus.SystemEvent;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.image.ImageLoader;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.dialog.ConfirmDialog;
import app.router.MineRouter;
import app.ui.BaseActivity;
import app.ui.dialog.BaseDialogFragment;

@Route(path = "/mine/SettingActivity")
public class SettingActivity extends BaseActivity {
    private TextView cacheSizeView;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_setting;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.setting));
        // Every row registers this activity as its listener, and `onClick` tells the rows apart by
        // view id.
        findViewById(ViewIds.ll_account_and_security).setOnClickListener(this);
        findViewById(ViewIds.ll_black_list).setOnClickListener(this);
        findViewById(ViewIds.ll_youth_mode).setOnClickListener(this);
        findViewById(ViewIds.ll_hiding_setting).setOnClickListener(this);
        findViewById(ViewIds.ll_notification_settings).setOnClickListener(this);
        findViewById(ViewIds.ll_help_and_feedback).setOnClickListener(this);
        findViewById(ViewIds.ll_clear_cache).setOnClickListener(this);
        cacheSizeView = findViewById(ViewIds.tv_cache_size);
        cacheSizeView.setText(getCacheSize());
        findViewById(ViewIds.tv_logout).setOnClickListener(this);
    }

    /**
     * Formats the size that `ImageLoader` reports for this activity's cache into a display string.
     */
    public String getCacheSize() {
        return ImageLoader.formatSize(ImageLoader.getCacheSize(activity));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // `super.onClick` runs first; after that, the click is dropped whenever this check returns
        // true.
        if (com.maning.imagebrowserlibrary.j.a.a()) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.ll_account_and_security) {
            MineRouter.openAccountAndSecurity();
        } else if (id == ViewIds.ll_black_list) {
            MineRouter.openBlackList();
        } else if (id == ViewIds.ll_youth_mode) {
            // A null or empty stored youth-mode password counts as not set. The result is passed
            // both as 1/0 and as a boolean.
            boolean hasPassword = !TextUtils.isEmpty(AppPrefs.getYouthModePassword());
            MineRouter.openYouthModeSetting(hasPassword ? 1 : 0, hasPassword);
        } else if (id == ViewIds.ll_hiding_setting) {
            MineRouter.openHidingSetting();
        } else if (id == ViewIds.ll_notification_settings) {
            MineRouter.openNotificationSetting();
        } else if (id == ViewIds.ll_help_and_feedback) {
            MineRouter.openHelpAndFeedback();
        } else if (id == ViewIds.ll_clear_cache) {
            showClearCacheDialog();
        } else if (id == ViewIds.tv_logout) {
            showLogoutDialog();
        }
    }

    private void showClearCacheDialog() {
        Bundle args = new Bundle();
        args.putString("title", getString(StringResources.clear_cache_tips));
        ((ConfirmDialog) BaseDialogFragment.showDialog(this, ConfirmDialog.class, args))
                .setConfirmListener(() -> {
                    ImageLoader.init(activity);
                    // The label is written directly instead of being measured again through
                    // `getCacheSize`.
                    cacheSizeView.setText("0MB");
                    ToastUtils.showResToast(StringResources.clear_cache_success);
                });
    }

    private void showLogoutDialog() {
        Bundle args = new Bundle();
        args.putString("title", getString(StringResources.logout_tips));
        ((ConfirmDialog) BaseDialogFragment.showDialog(this, ConfirmDialog.class, args))
                .setConfirmListener(() -> RxBus.getInstance().post(new SystemEvent.ExitAppEvent()));
    }
}
