/*
 * Copies the route extras newsPosition, showSoftKeyboard and newsId from the target activity's
 * Intent into its fields. Each field keeps its current value when its extra is absent. The target
 * must be a NewsDetailActivity, or the cast fails with ClassCastException.
 */
package com.evreno.square.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailActivity substitute = (NewsDetailActivity)target;
    substitute.newsPosition = substitute.getIntent().getIntExtra("newsPosition", substitute.newsPosition);
    substitute.showSoftKeyboard = substitute.getIntent().getBooleanExtra("showSoftKeyboard", substitute.showSoftKeyboard);
    substitute.newsId = substitute.getIntent().getLongExtra("newsId", substitute.newsId);
  }
}
