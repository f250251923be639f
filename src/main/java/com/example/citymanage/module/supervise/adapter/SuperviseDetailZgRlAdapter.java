/*
 * Binds each reply to its author and time, its content, and a return suggestion line.
 */
package com.example.citymanage.module.supervise.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.List;

/**
 * The replies of a supervise record, with the audit suggestion of a returned one.
 */
public class SuperviseDetailZgRlAdapter extends BaseQuickAdapter<SuperviseDetailEntity.ReplayBean, BaseViewHolder> {

    public SuperviseDetailZgRlAdapter(List<SuperviseDetailEntity.ReplayBean> data) {
        super(R.layout.item_supervise_replay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseDetailEntity.ReplayBean item) {
        // Name and reply time share one line, separated by two spaces.
        helper.setText(R.id.replay_name, item.getUserName() + "  " + item.getReplayTime());
        helper.setText(R.id.replay_content, item.getContent());
        helper.setText(R.id.replay_audit, "退回意见：" + item.getAuditContent());
        // The suggestion line is hidden when the audit content is null or empty.
        helper.setGone(R.id.replay_audit, !TextUtils.isEmpty(item.getAuditContent()));
    }
}
