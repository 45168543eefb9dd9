package com.evreno.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import app.router.lib.core.launcher.Router;

public class PhotoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    PhotoDetailActivity substitute = (PhotoDetailActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("path");
  }
}
