/*
 * Fills a PersonalHomePageActivity's targetUid from the string extra "targetUid" on its launch
 * intent. When the extra is absent, getStringExtra returns null and the field is set to null.
 */
package com.evreno.mine.activity.homepage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalHomePageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PersonalHomePageActivity substitute = (PersonalHomePageActivity)target;
        substitute.targetUid = substitute.getIntent().getStringExtra("targetUid");
    }
}
