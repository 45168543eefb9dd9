/*
 * Fills a RankingListActivity's route fields from its intent. selectPosition comes from the
 * "selectPosition" int extra and keeps its current value of 0 when the extra is absent. rankType
 * comes from the "rankType" string extra and is null when absent.
 */
package com.evreno.rank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RankingListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RankingListActivity substitute = (RankingListActivity)target;
    substitute.selectPosition = substitute.getIntent().getIntExtra("selectPosition", substitute.selectPosition);
    substitute.rankType = substitute.getIntent().getStringExtra("rankType");
  }
}
