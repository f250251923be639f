/*
 * Shows each GJAnswer as one checkbox row whose text is the answer and whose checked state comes
 * from the solution field.
 */
package com.example.citymanage.module.gjprogress.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.GJAnswer;

import java.util.List;

public class ContentChild2Adapter1 extends BaseQuickAdapter<GJAnswer, BaseViewHolder> {

    public ContentChild2Adapter1(List<GJAnswer> data) {
        super(R.layout.item_content_child_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GJAnswer item) {
        helper.setText(R.id.checkbox, item.getAnswer());
        // Only the exact string "1" checks the box. Both branches set the state because rows are
        // reused and would otherwise keep a previous answer's tick.
        if (item.getSolution().equals("1")) {
            helper.setChecked(R.id.checkbox, true);
        } else {
            helper.setChecked(R.id.checkbox,false);
        }
    }
}
