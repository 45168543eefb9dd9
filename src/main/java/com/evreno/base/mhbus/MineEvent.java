package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * Profile and settings events posted on RxBus.
 */
public class MineEvent {

    /**
     * 关闭青少年模式事件
     */

    public static class CloseYouthModeEvent extends BaseBusEvent {
    }

    /**
     * 技能认证事件
     */

    public static class SkillCertificationEvent extends BaseBusEvent {
    }
}
