/*
 * Copies intent extras into the fields of GJEvaluationContentActivity. KEY_ID goes to mEvalId and
 * KEY_TYPE goes to mState.
 */
package com.example.citymanage.module.gjprogress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GJEvaluationContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GJEvaluationContentActivity substitute = (GJEvaluationContentActivity)target;
    // getIntExtra falls back to the field's current value, so a missing extra leaves the field
    // unchanged (0 if it was never set).
    substitute.mEvalId = substitute.getIntent().getIntExtra("KEY_ID", substitute.mEvalId);
    substitute.mState = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.mState);
  }
}
