/*
 * Copies the thirdId and thirdType intent extras into BindPhoneNumberActivity when ARouter's
 * autowiring calls inject. A missing thirdType extra keeps the field's current value, and a
 * missing thirdId yields null.
 */
package com.evreno.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindPhoneNumberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneNumberActivity substitute = (BindPhoneNumberActivity)target;
    substitute.thirdId = substitute.getIntent().getStringExtra("thirdId");
    substitute.thirdType = substitute.getIntent().getIntExtra("thirdType", substitute.thirdType);
  }
}
