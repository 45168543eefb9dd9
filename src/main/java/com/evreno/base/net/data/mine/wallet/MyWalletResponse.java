/*
 * Holds the wallet summary: a coin balance, two diamond amounts and a flag for anchor accounts,
 * each read through a getter and written through a setter.
 */
package com.evreno.base.net.data.mine.wallet;

import com.evreno.base.net.data.BaseBean;

public class MyWalletResponse extends BaseBean {

    /**
     * anchor is read through isAnchor, the boolean getter form, and is false until set.
     */
    private boolean anchor;
    /**
     * Balances are long values and default to 0.
     */
    private long coin;
    private long useageDiamond;
    private long withdrawDiamond;

    public long getCoin() {
        return coin;
    }

    public long getUseageDiamond() {
        return useageDiamond;
    }

    public long getWithdrawDiamond() {
        return withdrawDiamond;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setUseageDiamond(long useageDiamond) {
        this.useageDiamond = useageDiamond;
    }

    public void setWithdrawDiamond(long withdrawDiamond) {
        this.withdrawDiamond = withdrawDiamond;
    }

}
