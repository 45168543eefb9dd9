/*
 * ARouter injector for UploadIDCardActivity that reads the uploadIdCardAndFinish boolean extra
 * into the activity, keeping the field's current value, false by default, when the extra is
 * missing.
 */
package com.evreno.mine.activity.anchor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class UploadIDCardActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UploadIDCardActivity substitute = (UploadIDCardActivity)target;
        substitute.uploadIdCardAndFinish = substitute.getIntent().getBooleanExtra("uploadIdCardAndFinish", substitute.uploadIdCardAndFinish);
    }
}
