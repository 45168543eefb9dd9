/*
 * Reads the "targetId" string extra into `MyFollowActivity.targetId` when ARouter injects the
 * activity.
 */
package com.evreno.mine.activity.userrelations;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyFollowActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyFollowActivity substitute = (MyFollowActivity) target;
        // Unlike the int helpers, no default is kept: a missing extra makes `targetId` null.
        substitute.targetId = substitute.getIntent().getStringExtra("targetId");
    }
}
