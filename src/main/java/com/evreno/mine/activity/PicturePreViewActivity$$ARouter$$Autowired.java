/*
 * ARouter injector for PicturePreViewActivity: inject copies the intent extras pictureInfoList and
 * position into the activity's public fields, keeping the field's current position when that extra
 * is absent.
 */
package com.evreno.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PicturePreViewActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PicturePreViewActivity substitute = (PicturePreViewActivity)target;
        // The serializable extra is cast unchecked to ArrayList, and a missing extra leaves the
        // field null.
        substitute.pictureInfoList = (ArrayList) substitute.getIntent().getSerializableExtra("pictureInfoList");
        substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    }
}
