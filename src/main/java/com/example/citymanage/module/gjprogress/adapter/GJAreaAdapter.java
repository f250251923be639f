/*
 * Lists the areas in the filter drawer. It shares its item layout with GJGroupAdapter.
 */
package com.example.citymanage.module.gjprogress.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.AreaGroupEntity;

import java.util.List;

/**
 * The areas of the drawer; a selected one is marked.
 */
public class GJAreaAdapter extends BaseQuickAdapter<AreaGroupEntity.AreasBean, BaseViewHolder> {

    public GJAreaAdapter(List<AreaGroupEntity.AreasBean> data) {
        super(R.layout.item_gj_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaGroupEntity.AreasBean item) {
        helper.setText(R.id.filter_name, item.getAreaName());
        // The view's selected state follows item.isSelected only when the row is bound, so after
        // changing that flag the caller must notify the adapter to redraw.
        helper.getView(R.id.filter_name).setSelected(item.isSelected());
    }
}
