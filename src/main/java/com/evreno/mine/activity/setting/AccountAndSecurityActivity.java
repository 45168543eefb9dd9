/*
 * Settings screen reached through the "/mine/AccountAndSecurityActivity" route; it sets its title
 * and sends taps on the change-phone row to the change-phone screen through MineRouter.
 */
package com.evreno.mine.activity.setting;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;
import app.router.MineRouter;
import app.ui.BaseActivity;

@Route(path = "/mine/AccountAndSecurityActivity")
public class AccountAndSecurityActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_account_and_security;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.account_and_security));
        findViewById(ViewIds.ll_change_phone).setOnClickListener((v) -> {
            MineRouter.openChangePhone();
        });
    }
}
