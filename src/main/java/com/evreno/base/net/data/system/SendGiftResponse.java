/*
 * Holds a diamond balance and a coin balance as longs. Either one reads as 0 if it was never set,
 * and this class cannot tell that apart from a real zero balance.
 */
package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

public class SendGiftResponse extends BaseBean {
    private long diamondBalance;
    private long coinBalance;



    public long getCoinBalance() {
        return coinBalance;
    }

    public long getDiamondBalance() {
        return diamondBalance;
    }

    public void setCoinBalance(long coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setDiamondBalance(long diamondBalance) {
        this.diamondBalance = diamondBalance;
    }

    @Override
    public String toString() {
        return "SendGiftResponse{" +
                "diamondBalance=" + diamondBalance +
                ", coinBalance=" + coinBalance +
                '}';
    }
}
