/*
 * Binds each chosen media item as a thumbnail row loaded from its path, with one adapter-wide flag
 * deciding whether every row's delete icon appears.
 */
package com.example.citymanage.module.notice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CreateNoticeTpAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    /**
     * Setting this does not redraw rows by itself; existing rows change only when rebound.
     */
    private boolean showDelete = true;

    public CreateNoticeTpAdapter(List<LocalMedia> data) {
        super(R.layout.item_create_notice, data);
    }

    public void setShowDelete(boolean showDelete){
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        GlideArms.with(mContext).load(item.getPath())
                .placeholder(R.drawable.picture_load)
                .into((ImageView) helper.getView(R.id.tp_iv));
        helper.setGone(R.id.del_iv,showDelete);
        helper.addOnClickListener(R.id.tp_iv);
        // Both registrations route taps to the item-child click listener, which tells them apart
        // by view id.
        helper.addOnClickListener(R.id.del_iv);
    }
}
