/*
 * Shows one GJQuestion passed in through the intent. It displays the question's content, standard,
 * remarks and photos, plus its answer list laid out according to the question type. initData
 * builds the three-column photo grid over the shared mMediaList and then calls init, which fills
 * every view from question. For that to work, question must already be injected and the views
 * bound before initData runs. Tapping a photo opens the picture page with the same list, and the
 * tip icon shows the question's remark in a popup.
 */
package com.example.citymanage.module.gjprogress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.example.citymanage.module.gjprogress.adapter.ContentChild1Adapter;
import com.example.citymanage.module.gjprogress.adapter.ContentChild2Adapter1;
import com.example.citymanage.module.supervise.adapter.SuperviseDetailTpAdapter;
import com.example.citymanage.weight.MaxHeightRecyclerView;
import com.example.citymanage.weight.PopupTips;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GJDetailActivity extends MySupportActivity {

    /**
     * Set from the "KEY_OBJECT" extra by the companion injector. init dereferences it directly, so
     * it must be filled before initData runs.
     */
    @Autowired(name = "KEY_OBJECT")
    GJQuestion question;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.iv_pic_empty)
    TextView ivPicEmpty;
    @BindView(R.id.standard)
    TextView standard;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rv_answer)
    MaxHeightRecyclerView mRvAnswer;

    private RxErrorHandler errorHandler;
    private IRepositoryManager repositoryManager;
    private ContentChild1Adapter mChild1Adapter;
    private ContentChild2Adapter1 mChild2Adapter;
    /**
     * Backing list of the photo adapter and also the list sent to the picture page. It is cleared
     * and refilled in place rather than replaced, so the adapter keeps seeing the current data.
     */
    private List<MediaInfo> mMediaList = new ArrayList<>();
    private SuperviseDetailTpAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.errorHandler = appComponent.rxErrorHandler();
        this.repositoryManager = appComponent.repositoryManager();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new SuperviseDetailTpAdapter(mMediaList);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // A tap on a photo item's child view opens "/PAGE/picture" with the whole list and the
        // tapped index. For example, tapping the third photo sends position 2.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ARouter.getInstance()
                    .build("/PAGE/picture")
                    .withSerializable("KEY_LIST", (Serializable) mMediaList)
                    .withInt("position", position)
                    .navigation();
        });
        // Must follow the adapter setup, because init calls mAdapter.notifyDataSetChanged.
        init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gj_progress_content2;
    }

    @OnClick({R.id.toolbar_left, R.id.iv_tips})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.iv_tips:
                // Does nothing when the remark is empty. This matches init, which hides ivTips in
                // that case.
                if (question == null || TextUtils.isEmpty(question.getRemark())) return;
                PopupTips tips = new PopupTips(view.getContext());
                tips.setPopupGravity(Gravity.TOP | Gravity.RIGHT);
                tips.linkTo(view);
                tips.setText(question.getRemark());
                tips.setOffsetX(-68);
                tips.setOffsetY(-10);
                tips.showPopupWindow(view);
                break;
        }
    }

    private void init() {
        content.setText(question.getContent());
        // A null or empty standard or remarks shows the placeholder "无". Note that getRemarks
        // fills tvRemark, while getRemark drives the tip icon and popup.
        standard.setText(TextUtils.isEmpty(question.getStandard())?"无":question.getStandard());
        tvRemark.setText(TextUtils.isEmpty(question.getRemarks())?"无":question.getRemarks());
        ivTips.setVisibility(TextUtils.isEmpty(question.getRemark()) ? View.GONE : View.VISIBLE);

        // Photos are shown only for a non-null, non-empty file list. For example, 4 URLs produce
        // the label "照片（4）" and four MediaInfo entries with only fileUrl set. Otherwise the empty
        // label is shown, the grid is hidden and tv_count keeps its layout text.
        if (!(question.getFiles() == null || question.getFiles().size() <= 0)) {
            ivPicEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            tv_count.setText("照片（" + question.getFiles().size() + "）");
            // Clearing first prevents duplicate photos if init runs again on the same list.
            mMediaList.clear();
            for (String s : question.getFiles()) {
                MediaInfo info = new MediaInfo();
                info.setFileUrl(s);
                mMediaList.add(info);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ivPicEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

        // A questionType of 0 uses ContentChild2Adapter1 in a three-column grid. Any other value
        // uses ContentChild1Adapter in a vertical list. Both adapters receive the same answer
        // list.
        if (question.getQuestionType() == 0) {
            mChild2Adapter = new ContentChild2Adapter1(question.getAnswerList());
            mChild2Adapter.bindToRecyclerView(mRvAnswer);
            mRvAnswer.setLayoutManager(new GridLayoutManager(activity, 3));
        } else {
            mChild1Adapter = new ContentChild1Adapter(question.getAnswerList());
            mRvAnswer.setLayoutManager(new LinearLayoutManager(activity));
            mChild1Adapter.bindToRecyclerView(mRvAnswer);
            mChild1Adapter.notifyDataSetChanged();
        }
    }
}
