/*
 * Copies the path extra from the launching Intent into PhotoDetailActivity.path; the field is null
 * when the extra is absent, and then no image is loaded.
 */
package com.evreno.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoDetailActivity substitute = (PhotoDetailActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("path");
  }
}
