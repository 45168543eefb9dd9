/*
 * Fills the OpenOrCloseYouthModeActivity's type and forbidBacked fields from the "type" int and
 * "forbidBacked" boolean extras of its launching Intent when ARouter injects it.
 */
package com.evreno.mine.activity.youthmode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OpenOrCloseYouthModeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenOrCloseYouthModeActivity substitute = (OpenOrCloseYouthModeActivity)target;
    // Passing the field's current value as the default keeps its initializer (type 0, forbidBacked
    // false) when the extra is absent.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.forbidBacked = substitute.getIntent().getBooleanExtra("forbidBacked", substitute.forbidBacked);
  }
}
