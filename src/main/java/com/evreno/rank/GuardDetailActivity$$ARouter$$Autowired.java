/*
 * Fills route parameters into a GuardDetailActivity: inject casts the target and copies the
 * "targetUid" intent string extra into its targetUid field, which is null when the extra is
 * absent.
 */
package com.evreno.rank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuardDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuardDetailActivity substitute = (GuardDetailActivity)target;
    substitute.targetUid = substitute.getIntent().getStringExtra("targetUid");
  }
}
