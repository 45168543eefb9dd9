/*
 * Copies the launching Intent's "targetId" string extra into the TaGuestsActivity's targetId field
 * when ARouter injects it.
 */
package com.evreno.mine.activity.userrelations;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaGuestsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaGuestsActivity substitute = (TaGuestsActivity)target;
    // getStringExtra returns null when the extra is absent, and no default is kept, so targetId
    // can end up null.
    substitute.targetId = substitute.getIntent().getStringExtra("targetId");
  }
}
