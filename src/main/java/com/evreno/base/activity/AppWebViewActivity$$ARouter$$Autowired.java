/*
 * Fills an AppWebViewActivity's fields from its launching Intent's extras, each keyed by the
 * field's own name. String fields become null when their extra is missing. Each boolean falls back
 * to its current field value, so a missing mCleanCookie stays true and the other flags stay false.
 */
package com.evreno.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppWebViewActivity substitute = (AppWebViewActivity)target;
    substitute.requestUrl = substitute.getIntent().getStringExtra("requestUrl");
    substitute.mHeadGson = substitute.getIntent().getStringExtra("mHeadGson");
    substitute.mCleanCookie = substitute.getIntent().getBooleanExtra("mCleanCookie", substitute.mCleanCookie);
    substitute.isShowStatus = substitute.getIntent().getBooleanExtra("isShowStatus", substitute.isShowStatus);
    substitute.isHideUrl = substitute.getIntent().getBooleanExtra("isHideUrl", substitute.isHideUrl);
    substitute.isShowTitle = substitute.getIntent().getBooleanExtra("isShowTitle", substitute.isShowTitle);
  }
}
