/*
 * Shows the user's wallet balances: usable diamonds, coins and, for anchor accounts only, an
 * income section with withdrawable diamonds. initData binds the text views, styles and wires the
 * recharge and withdraw buttons, shows the loading state and calls loadWallet. loadWallet fetches
 * the wallet from the profile API. A success fills the text views and switches to content, an API
 * error switches to the error state, and onRetry fetches again. The title bar's right button opens
 * the wallet details screen, and the recharge button opens the recharge page URL from stored
 * system data in a web view.
 */
package com.evreno.mine.activity.wallet;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evreno.base.net.data.mine.wallet.MyWalletResponse;
import com.evreno.common.widget.ToastUtils;

import app.resource.AppPrefs;
import app.net.ErrorSubscriber;
import app.net.ServiceLocator;
import app.router.MineRouter;
import app.router.WebViewRouter;
import app.ui.BaseActivity;
import app.core.base.util.ShapeUtils;
import app.mine.ColorIds;
import app.mine.LayoutIds;
import app.mine.StringResources;
import app.mine.ViewIds;

/**
 * 我的钱包
 */
@Route(path = "/mine/MyWalletActivity")
public class MyWalletActivity extends BaseActivity {

    private TextView coinText;
    private TextView diamondText;
    private TextView withdrawDiamondText;

    /**
     * The result arrives through callbacks that write into coinText, diamondText and
     * withdrawDiamondText, so these must be bound before the first call; initData binds them
     * before it calls this method.
     */
    private void loadWallet() {
        ServiceLocator.getInstance().getProfileApi().getMyWallet(new ErrorSubscriber<MyWalletResponse>() {
            @Override
            protected void onApiError(int code, String msg) {
                super.onApiError(code, msg);
                showError();
            }

            @Override
            protected void onSuccess(MyWalletResponse data) {
                diamondText.setText(String.valueOf(data.getUseageDiamond()));
                coinText.setText(String.valueOf(data.getCoin()));
                // The income views are set in both branches, not only shown, so a later reload for
                // a non-anchor account hides them again.
                if (data.isAnchor()) {
                    findViewById(ViewIds.tv_my_income).setVisibility(View.VISIBLE);
                    findViewById(ViewIds.ll_my_income).setVisibility(View.VISIBLE);
                    withdrawDiamondText.setText(String.valueOf(data.getWithdrawDiamond()));
                } else {
                    findViewById(ViewIds.tv_my_income).setVisibility(View.GONE);
                    findViewById(ViewIds.ll_my_income).setVisibility(View.GONE);
                }
                // Content is shown only after every field has been filled, so the user never sees
                // a partly filled wallet.
                showContent();
            }
        });
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        loadWallet();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_wallet;
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(StringResources.my_wallet));
        titleBar.setRightContent(getString(StringResources.wallet_detail));
        titleBar.setRightTextSize(14);
        titleBar.setRightBtnListener(v -> MineRouter.openWalletDetails());
        diamondText = findViewById(ViewIds.tv_diamond);
        TextView rechargeView = findViewById(ViewIds.tv_recharge);
        rechargeView.setBackground(ShapeUtils.createRoundBackground(ColorIds.white, 16.0F));
        rechargeView.setOnClickListener(this);
        coinText = findViewById(ViewIds.tv_coin);
        withdrawDiamondText = findViewById(ViewIds.tv_withdraw_deposit_diamond);
        TextView withdrawView = findViewById(ViewIds.tv_withdraw_deposit);
        withdrawView.setBackground(ShapeUtils.createRoundBackground(ColorIds.white, 16.0F));
        withdrawView.setOnClickListener(this);
        showLoading();
        loadWallet();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Returns without handling the click when this check returns true.
        if (com.maning.imagebrowserlibrary.j.a.a())
            return;
        int id = v.getId();
        if (id == ViewIds.tv_withdraw_deposit) {
            ToastUtils.postShortToast("TODO提现");
        } else if (id == ViewIds.tv_recharge) {
            WebViewRouter.openWebView(AppPrefs.getSystemData().getRechargePageUrl());
        }
    }
}
