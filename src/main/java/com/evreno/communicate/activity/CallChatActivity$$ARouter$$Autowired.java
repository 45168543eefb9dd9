/*
 * Copies intent extras into CallChatActivity. The extra "mCallState" goes into callState and
 * "isFromWindow" goes into fromWindow, and each keeps the field's current value when its extra is
 * absent.
 */
package com.evreno.communicate.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CallChatActivity; any other object fails this cast with
    // ClassCastException.
    CallChatActivity substitute = (CallChatActivity)target;
    substitute.callState = substitute.getIntent().getIntExtra("mCallState", substitute.callState);
    substitute.fromWindow = substitute.getIntent().getBooleanExtra("isFromWindow", substitute.fromWindow);
  }
}
