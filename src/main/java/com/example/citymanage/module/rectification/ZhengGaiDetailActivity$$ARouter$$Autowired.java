/*
 * Copies the launch Intent extras KEY_ID, KEY_TYPE and KEY_ATTACH into the fields of the
 * ZhengGaiDetailActivity passed to inject.
 */
package com.example.citymanage.module.rectification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZhengGaiDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZhengGaiDetailActivity substitute = (ZhengGaiDetailActivity)target;
    substitute.mEvalId = substitute.getIntent().getStringExtra("KEY_ID");
    // When KEY_TYPE is absent, the field keeps its current value because that value is the
    // default. An absent string extra sets its field to null.
    substitute.type = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.type);
    substitute.mSubId = substitute.getIntent().getStringExtra("KEY_ATTACH");
  }
}
