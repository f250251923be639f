/*
 * Lists the questions of one progress evaluation and submits answers kept on the device. initData
 * reads the headman permission, binds a multi-type adapter and loads the list for mEvalId. The
 * list is flattened into mList as each group followed by its questions. Tapping a question fetches
 * its answer and opens a detail page, using a locally stored copy from the "mmmp" map when the
 * audit status is 3. The pass button turns every entry of that map into submission records, posts
 * them, removes the submitted ids from the map and closes the page.
 */
package com.example.citymanage.module.gjprogress;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.Utils;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.api.service.CommonService;
import com.example.citymanage.app.data.entity.GJAnswer;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.data.entity.QuestionEntity;
import com.example.citymanage.app.data.entity.QuestionEntity1;
import com.example.citymanage.app.data.entity.QuestionForSubEntity;
import com.example.citymanage.app.utils.BottomSpacingItemDecoration;
import com.example.citymanage.app.utils.HttpResultFunc;
import com.example.citymanage.app.utils.ProgressSubscriber;
import com.example.citymanage.app.utils.RequestBodyFactory;
import com.example.citymanage.app.utils.SPUtils;
import com.example.citymanage.module.gjevaluation.adapter.GJQuestionMultiAdapter1;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GJEvaluationContentActivity extends MySupportActivity implements
    BaseQuickAdapter.OnItemClickListener {

  /**
   * Evaluation id taken from the KEY_ID extra. It is sent with every request and copied onto
   * fetched questions.
   */
  int mEvalId;

  /**
   * Check state taken from the KEY_TYPE extra.
   */
  int mState;


  private GJQuestionMultiAdapter1 mAdapter;

  /**
   * Backing list shared with mAdapter. It holds group entries each followed by its questions, so
   * positions mix two item types.
   */
  private List<MultiItemEntity> mList = new ArrayList<>();

  RecyclerView rv_list;

  LinearLayout btnLayout;

  /**
   * True only when the stored PowerEntity's headman examination flag equals 1. It is read once, in
   * initData.
   */
  private boolean hasPermission;

  private Gson gson;
  private RxErrorHandler errorHandler;
  private IRepositoryManager repositoryManager;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_gj_progress_content;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // The other methods use these three objects, so this must run before initData or any click.
    this.gson = appComponent.gson();
    this.errorHandler = appComponent.rxErrorHandler();
    this.repositoryManager = appComponent.repositoryManager();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    hasPermission = SPUtils.getObject(activity, PowerEntity.class).getHeadman_examination() == 1;
    rv_list.setLayoutManager(new LinearLayoutManager(this));
    rv_list.addItemDecoration(new BottomSpacingItemDecoration());
    // The adapter holds mList itself, so later changes to mList show up only after a notify call.
    mAdapter = new GJQuestionMultiAdapter1(mList, hasPermission);
    mAdapter.bindToRecyclerView(rv_list);
    mAdapter.setOnItemClickListener(this);


    // The load starts after the adapter is bound, so the onNext callback can refresh it.
    getMissionList();
  }

  void doClick(View v) {
    switch (v.getId()) {
      case R.id.toolbar_left:
        finish();
        break;
      case R.id.gj_content_pass:
        // All records in one submission carry the same token, read once here.
        final String token = DataHelper.getStringSF(activity, "SP_Token");

        List<QuestionForSubEntity> list = new ArrayList<>();
        // The map is keyed by the string form of a question id, and each value is the GJQuestion
        // stored as JSON. It is the same map onItemClick reads and update prunes.
        Set<Map.Entry<String, String>> entries = Utils.getHashMapData(activity, "mmmp").entrySet();
        for (Map.Entry<String, String> entry : entries) {
          GJQuestion question = gson.fromJson(entry.getValue(), GJQuestion.class);
          // A type 0 question gives one record, whose answer id comes from the first answer with
          // solution "1". If no answer has that solution, the answer id and solution stay unset.
          // Any other type gives one record per answer, carrying that answer's own solution. For
          // example, a type 1 question with three answers becomes three records that share the
          // question id, remark and files.
          if (question.getQuestionType() == 0) {
            QuestionForSubEntity subEntity = new QuestionForSubEntity();
            subEntity.setToken(token);
            subEntity.setEvalId(question.getEvalId());
            subEntity.setQuestionId(question.getQuestionId());
            subEntity.setRemark(question.getRemark());
            subEntity.setQuestionType(question.getQuestionType());
            for (GJAnswer answer : question.getAnswerList()) {
              if (answer.getSolution().equals("1")) {
                subEntity.setAnswerId(answer.getAnswerId());
                subEntity.setSolution("1");
                // break keeps only the first chosen answer even if several are marked "1".
                break;
              }
            }
            subEntity.setFiles(question.getFiles());
            list.add(subEntity);
          } else {
            for (GJAnswer answer : question.getAnswerList()) {
              QuestionForSubEntity subEntity = new QuestionForSubEntity();
              subEntity.setToken(token);
              subEntity.setEvalId(question.getEvalId());
              subEntity.setAnswerId(answer.getAnswerId());
              subEntity.setSolution(answer.getSolution());
              subEntity.setRemark(question.getRemark());
              subEntity.setQuestionType(question.getQuestionType());
              subEntity.setQuestionId(question.getQuestionId());
              subEntity.setFiles(question.getFiles());
              list.add(subEntity);
            }

          }


        }
        // An empty map still sends a request with an empty list.
        update(list);

        break;
    }
  }

  /**
   * Posts all records as one request body. On success it removes each record's id from the local
   * map, saves the map, shows the server's message and finishes. If the request fails, onNext is
   * never reached, so the map stays unchanged and the answers can be sent again.
   */
  private void update(final List<QuestionForSubEntity> list) {

    repositoryManager.obtainRetrofitService(CommonService.class)
        .progressQuestionSubmit(RequestBodyFactory.getInstance().build(list))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new HttpResultFunc<String>())
        .compose(RxLifecycleUtils.bindToLifecycle(this))
        .subscribe(new ProgressSubscriber<String>(activity, errorHandler) {
          @Override
          public void onNext(String data) {
            super.onNext(data);

            Map<String, String> hashMapData = Utils.getHashMapData(activity, "mmmp");
            for (QuestionForSubEntity entity : list) {
              // Removes keys by the string form of the record id, which is the same key format
              // onItemClick uses for lookups.
              hashMapData.remove(String.valueOf(entity.get_id()));
            }
            Utils.putHashMapData(activity, "mmmp", hashMapData);
            ArmsUtils.makeText(activity, data);
            finish();
          }
        });
  }

  /**
   * Fetches the question groups for mEvalId with the saved token and refills mList and the
   * adapter.
   */
  private void getMissionList() {
    final String token = DataHelper.getStringSF(activity, "SP_Token");

    repositoryManager.obtainRetrofitService(CommonService.class)
        .progressQuestionList(token, mEvalId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new HttpResultFunc<QuestionEntity1>())
        .map(new Function<QuestionEntity1, List<QuestionEntity>>() {
          @Override
          public List<QuestionEntity> apply(QuestionEntity1 entity) throws Exception {
            //审核状态为3时显示底部按钮
            btnLayout.setVisibility(entity.getAuditStatus()==3 ? View.VISIBLE : View.GONE);
            return entity.getData();
          }
        })
        .map(new Function<List<QuestionEntity>, List<QuestionEntity>>() {
          @Override
          public List<QuestionEntity> apply(List<QuestionEntity> data) throws Exception {
            // Numbers the groups from 1 in server order. For example, the third group gets index
            // 3.
            for (int i = 0; i < data.size(); i++) {
              QuestionEntity questionEntity = data.get(i);
              questionEntity.setIndex(i + 1);
            }
            return data;
          }
        })
        .compose(RxLifecycleUtils.bindToLifecycle(this))
        .subscribe(new ProgressSubscriber<List<QuestionEntity>>(activity, errorHandler) {
          @Override
          public void onNext(List<QuestionEntity> data) {
            super.onNext(data);
            // Clearing first makes a reload replace the old rows instead of adding to them.
            mList.clear();

            for (QuestionEntity entity : data) {
              mList.add(entity);
              // Groups A with questions q1 and q2, and B with q3, become the rows A, q1, q2, B,
              // q3.
              mList.addAll(entity.getQuestionList());
            }
            mAdapter.notifyDataSetChanged();
          }
        });
  }

  /**
   * 点击问题跳转相关问题的详情填写
   * @param adapter
   * @param view
   * @param position
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    // Only question rows react, so tapping a group header does nothing.
    if (adapter.getItem(position) != null && adapter.getItem(position) instanceof GJQuestion) {
      //跳转到页面
      final GJQuestion question = (GJQuestion) adapter.getItem(position);

      repositoryManager.obtainRetrofitService(CommonService.class)
          .progressAnswer(DataHelper.getStringSF(activity, "SP_Token"),mEvalId, question.getQuestionId())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map(new HttpResultFunc<GJQuestion>())
          .compose(RxLifecycleUtils.bindToLifecycle(this))
          .subscribe(new ProgressSubscriber<GJQuestion>(activity, errorHandler) {
            @Override
            public void onNext(GJQuestion gjQuestion) {
              super.onNext(gjQuestion);
              // The evaluation and question ids are copied onto the response so the detail page
              // receives them together with the answer.
              gjQuestion.setEvalId(mEvalId);
              gjQuestion.setQuestionId(question.getQuestionId());
              //审核状态为3时优先使用本地保存的答案
              if(gjQuestion.getAuditStatus() == 3) {

                Map<String, String> hashMapData = Utils.getHashMapData(activity, "mmmp");
                // A saved local copy takes priority over the server answer.
                if (hashMapData.containsKey(String.valueOf(gjQuestion.get_id()))) {
                  ARouter.getInstance()
                          .build("/PAGE/gjevaluation/progress/detail1")
                          .withObject("KEY_OBJECT", gson.fromJson(hashMapData.get(String.valueOf(gjQuestion.get_id())),GJQuestion.class))
                          .navigation();
                } else {
                  ARouter.getInstance()
                          .build("/PAGE/gjevaluation/progress/detail1")
                          .withObject("KEY_OBJECT", gjQuestion)
                          .navigation();
                }
                // Returning here keeps status 3 away from the other detail route below.
                return;
              }
              //跳转填写问题详情
              ARouter.getInstance()
                  .build("/PAGE/gjevaluation/progress/detail")
                  .withObject("KEY_OBJECT", gjQuestion)
                  .navigation();
            }
          });

    }
  }

  /**
   * Pairs a question id with text content.
   */
  class Opinion {

    long questionId;

    String content;

    public Opinion(long questionId, String content) {
      this.questionId = questionId;
      this.content = content;
    }
  }
}
