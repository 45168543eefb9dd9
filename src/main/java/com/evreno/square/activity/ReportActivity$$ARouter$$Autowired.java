/*
 * Copies the Parcelable intent extra keyed "reportInfo" into a ReportActivity's reportInfo field.
 * inject must receive a ReportActivity whose intent is already set, and the field stays null when
 * the extra is absent.
 */
package com.evreno.square.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evreno.base.net.data.square.ReportInfo;

import com.alibaba.android.arouter.launcher.ARouter;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportActivity substitute = (ReportActivity)target;
    substitute.reportInfo = (ReportInfo) substitute.getIntent().getParcelableExtra("reportInfo");
  }
}
