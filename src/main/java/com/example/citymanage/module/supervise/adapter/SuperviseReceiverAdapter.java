/*
 * Shows each receiver of a detail record by name, using the same contact item layout.
 */
package com.example.citymanage.module.supervise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.SuperviseDetailEntity;

import java.util.List;

/**
 * The receivers of a supervise record, by name.
 */
public class SuperviseReceiverAdapter extends BaseQuickAdapter<SuperviseDetailEntity.ReceiversBean, BaseViewHolder> {

    public SuperviseReceiverAdapter(List<SuperviseDetailEntity.ReceiversBean> data) {
        super(R.layout.item_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperviseDetailEntity.ReceiversBean item) {
        // Only the receiver name is bound.
        helper.setText(R.id.contact_name, item.getReceiverName());
    }
}
