/*
 * Copies the intent's int extra "postNewsType" into the postNewsType field of the PostNewsActivity
 * passed to inject, keeping the field's current value when the extra is absent; any other target
 * fails the cast.
 */
package com.evreno.square.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PostNewsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostNewsActivity substitute = (PostNewsActivity)target;
    substitute.postNewsType = substitute.getIntent().getIntExtra("postNewsType", substitute.postNewsType);
  }
}
