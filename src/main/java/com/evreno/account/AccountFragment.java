/*
 * Routed screen that supplies the account fragment layout to its base activity and does no setup
 * after inflation.
 */
package com.evreno.account;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.ui.BaseViewActivity;

@Route(path = "/account/AccountFragment")
public class AccountFragment extends BaseViewActivity
{

    @Override
    public int getLayoutId()
    {
        return LayoutIds.fragment_account;
    }

    @Override
    public void initAfterLayout()
    {
    }
}
