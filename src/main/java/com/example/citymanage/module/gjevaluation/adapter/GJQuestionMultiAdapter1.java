/*
 * Binds a flat list of groups, each followed by its questions. Group rows use layout type 1 and
 * question rows use type 2. When the adapter is built with hasPermission, each question also shows
 * whether it is finished.
 */
package com.example.citymanage.module.gjevaluation.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.GJQuestion;
import com.example.citymanage.app.data.entity.QuestionEntity;

import java.util.List;

/**
 * The gathered questions: numbered group rows (type 1), each followed by its question rows (type 2).
 * Leaders (hasPermission) also see whether a question is done.
 */
public class GJQuestionMultiAdapter1 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private final boolean mHasPermission;

    public GJQuestionMultiAdapter1(List<MultiItemEntity> data, boolean hasPermission) {
        super(data);
        mHasPermission = hasPermission;
        addItemType(1, R.layout.item_evaluation_index);
        addItemType(2, R.layout.item_gj_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Rows are told apart by class, not by item type. Any item that is not a QuestionEntity is
        // cast to GJQuestion, so the list must hold only these two classes.
        if (item instanceof QuestionEntity) {
            QuestionEntity group = (QuestionEntity) item;
            // For example, index 3 with content "X" shows as "3、X".
            helper.setText(R.id.tv_index, group.getIndex() + "、" + group.getFirstContent());
        } else {
            GJQuestion question = (GJQuestion) item;
            helper.setText(R.id.question_content, question.getContent());
            helper.setText(R.id.question_state, question.isFinish() ? "已完成" : "未完成");
            // The state label is visible only when mHasPermission is true; otherwise it is gone.
            helper.setGone(R.id.question_state, mHasPermission);
        }
    }
}
