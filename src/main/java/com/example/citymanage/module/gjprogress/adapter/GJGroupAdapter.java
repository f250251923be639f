/*
 * Lists the groups in the filter drawer. It shares its item layout with GJAreaAdapter.
 */
package com.example.citymanage.module.gjprogress.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.AreaGroupEntity;

import java.util.List;

/**
 * The groups of the drawer; a selected one is marked.
 */
public class GJGroupAdapter extends BaseQuickAdapter<AreaGroupEntity.GroupInfoBean.GroupBean, BaseViewHolder> {

    public GJGroupAdapter(List<AreaGroupEntity.GroupInfoBean.GroupBean> data) {
        super(R.layout.item_gj_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaGroupEntity.GroupInfoBean.GroupBean item) {
        helper.setText(R.id.filter_name, item.getGroupName());
        // The selected look follows item.isSelected only when the row is rebound, so after
        // changing that flag the adapter must be notified.
        helper.getView(R.id.filter_name).setSelected(item.isSelected());
    }
}
