/*
 * Copies the "guardDetailBean" Parcelable intent extra into the guardDetail field of the target
 * GuardReceiveGiftDetailActivity; the field becomes null if the extra is missing.
 */
package com.evreno.rank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuardReceiveGiftDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuardReceiveGiftDetailActivity substitute = (GuardReceiveGiftDetailActivity)target;
    substitute.guardDetail = substitute.getIntent().getParcelableExtra("guardDetailBean");
  }
}
