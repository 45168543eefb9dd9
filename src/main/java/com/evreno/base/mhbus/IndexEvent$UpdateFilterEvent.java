package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * 更新首页筛选
 */

public class IndexEvent$UpdateFilterEvent extends BaseBusEvent {
}
