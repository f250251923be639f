/*
 * Shows a two-level expandable list. Header rows hold ZhengGaiOne items and toggle their children.
 * Child rows hold ZhengGaiTwo items, show a name, a standard text and a status icon, and open a
 * detail page when tapped. The evaluation id given at construction is carried into every such
 * navigation.
 */
package com.example.citymanage.module.rectification.adapter;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.ZhengGaiOne;
import com.example.citymanage.app.data.entity.ZhengGaiTwo;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

public class RectificationAdapter1 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Passed as KEY_ID to the detail page for every child row.
     */
    private String mEvalId;
    /**
     * 主要
     */
    public static final int TYPE_INDEX = 1;
    /**
     * 二级指标
     */
    public static final int TYPE_VIEW = 2;

    public RectificationAdapter1(List<MultiItemEntity> data, String evalId) {
        super(data);
        // Maps each item type to its row layout; convert binds nothing for items of any other
        // type.
        addItemType(TYPE_INDEX, R.layout.item_rectification_index1);
        addItemType(TYPE_VIEW, R.layout.item_rectification_view1);
        mEvalId = evalId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_INDEX:
                ZhengGaiOne indexBean = (ZhengGaiOne) item;
                helper.setText(R.id.tv_index_title, indexBean.getItemName());
                helper.itemView.setOnClickListener(v -> {
                    // The position is read when the click happens, not at bind time, because
                    // expanding or collapsing shifts the positions of later rows.
                    int pos = helper.getAdapterPosition();
                    if (indexBean.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_VIEW:
                ZhengGaiTwo viewBean = (ZhengGaiTwo) item;
                int state = viewBean.getState();
                // States 1 and 2 share the submit icon, 3 shows the back icon, and any other value
                // hides the icon; the hide branch also resets recycled rows that showed an icon
                // before.
                switch (state) {
                    case 1:
                    case 2:
                        GlideArms.with(mContext).load(R.mipmap.ic_status_submit).into((ImageView) helper.getView(R.id.tv_status));
                        helper.setVisible(R.id.tv_status, true);
                        break;
                    case 3:
                        GlideArms.with(mContext).load(R.mipmap.ic_stauts_back).into((ImageView) helper.getView(R.id.tv_status));
                        helper.setVisible(R.id.tv_status, true);
                        break;
                    default:
                        helper.setVisible(R.id.tv_status, false);
                        break;
                }
                helper.setText(R.id.tv_name, viewBean.getSubName());
                helper.setText(R.id.tv_name_content, viewBean.getStandard());
                helper.itemView.setOnClickListener(v -> {
                    // Example: a child with state 3 and subId "s1" under evaluation id "e1" opens
                    // this route with KEY_ID e1, KEY_TYPE 3 and KEY_ATTACH s1.
                    ARouter.getInstance().build("/PAGE/rectification/detail1").withString("KEY_ID", mEvalId)
                            .withInt("KEY_TYPE", viewBean.getState()).withString("KEY_ATTACH", viewBean.getSubId())
                            .navigation();
                });
                break;
        }
    }
}
