package com.evreno.base.mhbus;

import com.xuexiang.rxutil.entity.BaseBusEvent;

/**
 * 技能认证事件
 */

public class MineEvent$SkillCertificationEvent extends BaseBusEvent {
}
