/*
 * Sets `FriendsListActivity.position` from the "position" int extra when ARouter injects the
 * activity.
 */
package com.evreno.mine.activity.userrelations;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FriendsListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FriendsListActivity substitute = (FriendsListActivity) target;
        // An intent without the extra keeps the field's current value as the default, which is 0
        // unless something set it earlier.
        substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    }
}
