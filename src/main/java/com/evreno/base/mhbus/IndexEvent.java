package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * Home page events posted on RxBus.
 */
public class IndexEvent {

    /**
     * 更新首页筛选
     */

    public static class UpdateFilterEvent extends BaseBusEvent {
    }
}
