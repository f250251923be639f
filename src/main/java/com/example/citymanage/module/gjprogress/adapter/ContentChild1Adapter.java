/*
 * Binds each answer to a checkbox whose text is the answer.
 */
package com.example.citymanage.module.gjprogress.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.GJAnswer;

import java.util.List;

/**
 * A list of answers, the chosen ones checked.
 */
public class ContentChild1Adapter extends BaseQuickAdapter<GJAnswer, BaseViewHolder> {

    public ContentChild1Adapter(List<GJAnswer> data) {
        super(R.layout.item_content_child_1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GJAnswer item) {
        helper.setText(R.id.checkbox, item.getAnswer());
        // Only a solution of exactly "1" is checked. Any other value, including null, leaves the
        // box unchecked.
        helper.setChecked(R.id.checkbox, "1".equals(item.getSolution()));
    }
}
