package com.evreno.square.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import d.a.a.a.b.a;

public class PostNewsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.c().g(SerializationService.class);
    PostNewsActivity substitute = (PostNewsActivity)target;
    // postNewsType is read from the intent extra of the same name. When the extra is absent, the
    // field's current value is kept.
    substitute.postNewsType = substitute.getIntent().getIntExtra("postNewsType", substitute.postNewsType);
  }
}
