/*
 * Shows one row per pair of media entries: the first entry's picture on the left, loaded with a
 * placeholder, and the reply slot on the right. An empty file URL in the second entry marks the
 * slot as unfilled; the slot then shows the add picture and the delete button is gone. A filled
 * slot shows its picture with the delete button visible. Taps on either picture or on the delete
 * button reach the host as child clicks.
 */
package com.example.citymanage.module.notice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

/**
 * Rows of an original picture and its reply slot: the slot shows "add" while empty, else the picked
 * file with a delete button.
 */
public class ReplyMediaAdapter extends BaseQuickAdapter<List<MediaInfo>, BaseViewHolder> {

    public ReplyMediaAdapter(List<List<MediaInfo>> data) {
        super(R.layout.item_reply_media, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<MediaInfo> item) {
        // Each row must hold at least two entries: index 0 is the original and index 1 is the
        // reply.
        GlideArms.with(mContext).load(item.get(0).getFileUrl()).placeholder(R.drawable.picture_load)
                .into((ImageView) helper.getView(R.id.supervise_item_media_1));
        boolean empty = TextUtils.isEmpty(item.get(1).getFileUrl());
        if (empty) {
            // Clearing first stops a load still pending from a recycled row from replacing the add
            // icon.
            GlideArms.with(mContext).clear((ImageView) helper.getView(R.id.supervise_item_media_2));
            helper.setImageResource(R.id.supervise_item_media_2, R.drawable.picture_add);
        } else {
            GlideArms.with(mContext).load(item.get(1).getFileUrl()).into((ImageView) helper.getView(R.id.supervise_item_media_2));
        }
        helper.setGone(R.id.del_iv, !empty);
        helper.addOnClickListener(R.id.supervise_item_media_1, R.id.supervise_item_media_2, R.id.del_iv);
    }
}
