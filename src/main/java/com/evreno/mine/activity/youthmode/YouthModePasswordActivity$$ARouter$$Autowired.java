/*
 * Fills the YouthModePasswordActivity's type from the "type" int extra, keeping its current value
 * when the extra is absent, and password from the "password" string extra, which becomes null when
 * absent.
 */
package com.evreno.mine.activity.youthmode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YouthModePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YouthModePasswordActivity substitute = (YouthModePasswordActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.password = substitute.getIntent().getStringExtra("password");
  }
}
