package com.example.citymanage.module.supervise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

/**
 * A grid of videos by their first frame; a tap on one arrives as an item-child click.
 */
public class SuperviseDetailSpAdapter extends BaseQuickAdapter<MediaInfo, BaseViewHolder> {

    public SuperviseDetailSpAdapter(List<MediaInfo> data) {
        super(R.layout.item_create_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaInfo item) {
        GlideArms.with(mContext).load(item.getFileUrl()).placeholder(R.drawable.picture_load)
                .into((ImageView) helper.getView(R.id.tp_iv));
        helper.setGone(R.id.del_iv, false);
        helper.addOnClickListener(R.id.tp_iv);
    }
}
