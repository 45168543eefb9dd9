/*
 * ARouter injector for VideoPreviewActivity that copies the videoPath and cover string extras from
 * the launching intent into the activity's fields; either is null when its extra is absent.
 */
package com.evreno.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPreviewActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        VideoPreviewActivity substitute = (VideoPreviewActivity)target;
        substitute.videoPath = substitute.getIntent().getStringExtra("videoPath");
        substitute.cover = substitute.getIntent().getStringExtra("cover");
    }
}
