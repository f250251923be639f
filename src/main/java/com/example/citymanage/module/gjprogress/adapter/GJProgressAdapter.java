/*
 * Fills a sectioned list in which header rows show a section title and item rows show one
 * evaluation point's group, name and address. Each item row also has a status badge and an action
 * button. Their texts, colours and backgrounds are chosen from the point's check state and audit
 * status. Taps on the button go to the adapter's item-child click listener, so the hosting screen
 * decides what the button does.
 */
package com.example.citymanage.module.gjprogress.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.EvaSectionEntity;

import java.util.List;

public class GJProgressAdapter extends BaseSectionQuickAdapter<EvaSectionEntity, BaseViewHolder> {


    public GJProgressAdapter(List<EvaSectionEntity> data) {
        // The first layout is used for item rows and the second for header rows; the base class
        // picks one per entry from the section entity's header flag.
        super(R.layout.item_progress_view, R.layout.item_evaluation_index, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, EvaSectionEntity item) {
        helper.setText(R.id.tv_index, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaSectionEntity item) {
        helper.setText(R.id.tv_evaluation_group_name, item.t.getGroupName());
        helper.setText(R.id.tv_evaluation_name, item.t.getPointName());
        helper.setText(R.id.tv_evaluation_address, item.t.getPointAddr());
        // Check states 0, 1, 2, 3 and 5 each set a badge label (not finished, finished, audited,
        // not started, uploaded) with its own text colour and background. Any other value leaves
        // the badge's text, colour and background untouched.
        switch (item.t.getCheckState()) {
            case 0:
                helper.setText(R.id.iv_arrow, "未完成");
                helper.setTextColor(R.id.iv_arrow, Color.parseColor("#FF6565"));
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_ff6565_corner_2_1);
                break;
            case 1:
                helper.setText(R.id.iv_arrow, "已完成");
                helper.setTextColor(R.id.iv_arrow, Color.parseColor("#FFB03E"));
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_ffb03e_corner_2_1);
                break;
            case 2:
                helper.setText(R.id.iv_arrow, "已审核");
                helper.setTextColor(R.id.iv_arrow, Color.parseColor("#4ACA7E"));
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_4aca7e_corner_2_1);
                break;
            case 3:
                helper.setText(R.id.iv_arrow, "未开始");
                helper.setTextColor(R.id.iv_arrow, Color.parseColor("#9D9D9D"));
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_9d9d9d_corner_2_1);
                break;
            case 5:
                helper.setText(R.id.iv_arrow, "已上传");
                helper.setTextColor(R.id.iv_arrow, Color.parseColor("#2B83FA"));
                helper.setBackgroundRes(R.id.iv_arrow, R.drawable.shape_2b83fa_corner_2_1);
                break;
        }
        // The button is hidden for states 0 and 3 and shown for every other value, including
        // values the switch above does not style. For example, state 2 shows it and state 3 hides
        // it.
        helper.setVisible(R.id.iv_btn, !(item.t.getCheckState() == 0 || item.t.getCheckState() == 3));
        // Audit status picks the button's text and style. Statuses 0 ("apply to modify") and 3
        // ("start modifying") share one text colour and background, 1 reads "applying" and 2 reads
        // "not passed". Other values keep whatever the button showed before.
        switch (item.t.getAuditStatus()) {
            case 0:
                helper.setText(R.id.iv_btn, "申请修改");
                helper.setTextColor(R.id.iv_btn, Color.parseColor("#FFFFFF"));
                helper.setBackgroundRes(R.id.iv_btn, R.drawable.shape_2b83fa_corner_9);
                break;
            case 1:
                helper.setText(R.id.iv_btn, "申请中");
                helper.setTextColor(R.id.iv_btn, Color.parseColor("#9D9D9D"));
                helper.setBackgroundRes(R.id.iv_btn, R.drawable.shape_9d9d9d_corner_9_1);
                break;
            case 2:
                helper.setText(R.id.iv_btn, "未通过");
                helper.setTextColor(R.id.iv_btn, Color.parseColor("#FF6565"));
                helper.setBackgroundRes(R.id.iv_btn, R.drawable.shape_ff6565_corner_9_1);
                break;
            case 3:
                helper.setText(R.id.iv_btn, "开始修改");
                helper.setTextColor(R.id.iv_btn, Color.parseColor("#FFFFFF"));
                helper.setBackgroundRes(R.id.iv_btn, R.drawable.shape_2b83fa_corner_9);
                break;
        }
        // Registered on every bind, whatever the state, so a tap on a visible button reaches the
        // adapter's item-child click listener along with the row position.
        helper.addOnClickListener(R.id.iv_btn);
    }
}
