package com.evreno.base.widget.giftnumber;

/**
 * 描述：礼物数量选项 <br/>
 * type 1 carries a fixed number; type 2 ("all in") is worked out from the balance when picked.
 */
public class GiftNumberItem {

    private int type;
    /**
     * This is text as given; for type 2 the count that is sent is worked out when the option is
     * picked.
     */
    private String number;
    private String detail;

    public GiftNumberItem(int type, String number, String detail) {
        this.type = type;
        this.number = number;
        this.detail = detail;
    }

    public int getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public String getDetail() {
        return detail;
    }
}
