/*
 * Fills GJDetailActivity's question field from the launching intent: inject looks up a
 * SerializationService through ARouter and uses it to parse the string extra "KEY_OBJECT" into a
 * GJQuestion.
 */
package com.example.citymanage.module.gjprogress;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.GJQuestion;

public class GJDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GJDetailActivity substitute = (GJDetailActivity)target;
    // Without a serialization service the field is left unchanged and only an error is logged.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type GJQuestion available at runtime
      // for parseObject.
      substitute.question = (GJQuestion) serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<GJQuestion>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'question' in class 'GJDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
