/*
 * Shows the details of one evaluation task. initData takes the task from the "taskEntity"
 * serializable extra. Every onResume fetches the task again by its eval id and fills the text
 * views and the status badge, so the page refreshes after returning from another screen. The
 * button opens the gather-data page and passes the task's eval id and check state under KEY_ID and
 * KEY_TYPE.
 */
package com.example.citymanage.module.gjprogress;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.TaskEntity;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.leo618.zip.ZipManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 任务详情
 */

public class GJEvaluationDetailActivity extends MySupportActivity {

  TextView mQxTV;

  TextView mDwlxTV;

  TextView mDwztTV;

  TextView dwmc_tv;

  TextView dwdz_tv;

  TextView kcyq_tv;

  TextView rwid_tv;

  TextView zrxz_tv;

  /**
   * Card holding the action button. It is hidden only when the check state is 3.
   */
  CardView mBtnCV;

  TextView pointscore_tv;
  TextView passrate_tv;
  TextView pointscorerate_tv;

  /**
   * Task passed in by the caller. Only its eval id and check state are read from it, and the
   * displayed values come from the fresh request.
   */
  private TaskEntity mTaskEntity;

  private RxErrorHandler errorHandler;


  private IRepositoryManager repositoryManager;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_gj_progress_detail;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    this.errorHandler = appComponent.rxErrorHandler();
    this.repositoryManager = appComponent.repositoryManager();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    ZipManager.debug(true);
    mTaskEntity = (TaskEntity) getIntent().getSerializableExtra("taskEntity");
    // A missing task only shows a toast. The page stays open, and getMissionDetail returns early
    // every time.
    if (mTaskEntity == null) {
      ArmsUtils.makeText(activity, "没有获取到任务信息");
    }
  }


  @Override
  protected void onResume() {
    super.onResume();

    // Requesting on each resume, not just once in initData, keeps the data current after returning
    // from the gather-data page.
    getMissionDetail();
  }


  public void doClick(View view) {
    switch (view.getId()) {
      case R.id.btn_cv:
        // Uses the check state of the task passed in, not the refreshed one.
        ARouter.getInstance().build("/PAGE/gjevaluation/progress/gather_data")
            .withInt("KEY_ID", mTaskEntity.getEvalId())
            .withInt("KEY_TYPE", mTaskEntity.getCheckState())
            .navigation();
        break;
      case R.id.toolbar_left:
        finish();
        break;
    }
  }

  private void getMissionDetail() {
    // 没有任务信息时无法请求详情
    if (mTaskEntity == null) {
      return;
    }
    final String token = DataHelper.getStringSF(this, "SP_Token");

    repositoryManager.obtainRetrofitService(CommonService.class)
        .progressDetail(token, mTaskEntity.getEvalId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new HttpResultFunc<TaskEntity>())
        .compose(RxLifecycleUtils.bindToLifecycle(this))
        .subscribe(new ProgressSubscriber<TaskEntity>(activity, errorHandler) {

          @Override
          public void onNext(TaskEntity deviceEntity) {
            super.onNext(deviceEntity);

            mQxTV.setText(deviceEntity.getAreaName());
            mDwlxTV.setText(deviceEntity.getTypeName());
            dwmc_tv.setText(deviceEntity.getPointName());
            dwdz_tv.setText(deviceEntity.getPointAddr());
            kcyq_tv.setText(deviceEntity.getInspectInfo());
            // Concatenating with an empty string turns the int id into text. Passing the int
            // directly to setText would be treated as a string resource id.
            rwid_tv.setText("" + deviceEntity.getEvalId());
            zrxz_tv.setText(deviceEntity.getGroupName());
            pointscore_tv.setText(deviceEntity.getPointScore());
            passrate_tv.setText(deviceEntity.getPassRate());
            pointscorerate_tv.setText(deviceEntity.getPointScoreRate());
            // Each known state sets a label, a badge colour and the button's visibility. An
            // unlisted value, such as 4, matches no case and leaves the previous label and
            // visibility in place.
            switch (deviceEntity.getCheckState()) {
              case 0://未完成
                mDwztTV.setText("未完成");
                mBtnCV.setVisibility(View.VISIBLE);
                mDwztTV.setBackgroundResource(R.drawable.shape_ff6565_corner_3);
                break;
              case 1://已完成
                mDwztTV.setText("已完成");
                mBtnCV.setVisibility(View.VISIBLE);
                mDwztTV.setBackgroundResource(R.drawable.shape_ffb03e_corner_3);
                break;
              case 2://已审核
                mDwztTV.setText("已审核");
                mBtnCV.setVisibility(View.VISIBLE);
                mDwztTV.setBackgroundResource(R.drawable.shape_4aca7e_corner_2);
                break;
              case 3://未进行
                mDwztTV.setText("未进行");
                mBtnCV.setVisibility(View.GONE);
                mDwztTV.setBackgroundResource(R.drawable.shape_9d9d9d_corner);
                break;
              case 5://已上传
                mDwztTV.setText("已上传");
                mBtnCV.setVisibility(View.VISIBLE);
                mDwztTV.setBackgroundResource(R.drawable.shape_16b2ea_corner);
                break;
            }
          }
        });
  }


}
