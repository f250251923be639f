/*
 * Injects the question field of GJDetailActivity1 by getting ARouter's SerializationService and
 * parsing the intent's "KEY_OBJECT" string extra into a GJQuestion. If no such service is
 * registered, it only logs an error and the field stays null, which initData answers by showing a
 * message and finishing the screen.
 */
package com.example.citymanage.module.gjprogress;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.app.data.entity.GJQuestion;

public class GJDetailActivity1$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GJDetailActivity1 substitute = (GJDetailActivity1)target;
    if (null != serializationService) {
      substitute.question = (GJQuestion) serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<GJQuestion>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'question' in class 'GJDetailActivity1' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
