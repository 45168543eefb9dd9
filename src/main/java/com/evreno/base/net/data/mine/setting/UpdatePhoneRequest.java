/*
 * Carries a phone number change: the number, a region code, an sms value and an sms type, all kept
 * as numbers.
 */
package com.evreno.base.net.data.mine.setting;

import com.evreno.base.net.data.BaseBean;

public class UpdatePhoneRequest extends BaseBean {

    /**
     * phone is a long because a full number can exceed the int range. Being numeric, it drops any
     * leading zero of the typed number.
     */
    private long phone;
    private int region;
    /**
     * sms is an int, so a code with leading zeros loses them here too.
     */
    private int sms;
    private int smsType;

    public long getPhone() {
        return phone;
    }

    public int getRegion() {
        return region;
    }

    public int getSms() {
        return sms;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setSms(int sms) {
        this.sms = sms;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

}
