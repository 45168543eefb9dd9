package com.evreno.base.net.data.system;

import com.evreno.base.net.data.BaseBean;

/**
 * 表情资源包的元数据项；客户端只缓存，不读取其中的字段
 */
public class ResourceMeta extends BaseBean {
}
