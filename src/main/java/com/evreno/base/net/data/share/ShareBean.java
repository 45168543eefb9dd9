package com.evreno.base.net.data.share;

import com.evreno.base.net.data.BaseBean;

/**
 * What a share hands to the share SDK: the page's title, description and address.
 */
public class ShareBean extends BaseBean {

    private String pageTitle;
    private String pageDescription;
    private String pageUrl;

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    /**
     * The address is stored as given; it is not checked for format.
     */
    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
