/*
 * Fills the `type` field of `ReportFailureOrFeedBackActivity` when ARouter injects it, reading the
 * launching intent's int extra named "type".
 */
package com.evreno.mine.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ReportFailureOrFeedBackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ReportFailureOrFeedBackActivity substitute = (ReportFailureOrFeedBackActivity) target;
        // The field's own value is the default, so an intent without this extra leaves `type` as
        // it was.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
