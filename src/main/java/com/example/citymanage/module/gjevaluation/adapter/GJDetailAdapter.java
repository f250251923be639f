/*
 * Shows a question's photos in a grid. Position 0 holds a picker tile with a camera button, and a
 * gallery button when that item's picture type is "Type/CameraGallery". Every later position shows
 * a photo with a delete button. Child clicks are registered so the hosting screen can handle
 * picking, viewing and deleting.
 */
package com.example.citymanage.module.gjevaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The photos of a question. Position 0 is the picker tile: camera, and gallery too when its type is
 * "Type/CameraGallery".
 */
public class GJDetailAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private static final int TILE = 1;

    public GJDetailAdapter(List<LocalMedia> data) {
        super(R.layout.item_create_notice, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Only position 0 gets the tile type. The item there must still be a LocalMedia, because
        // its picture type decides whether the gallery button shows.
        return position == 0 ? TILE : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(android.view.ViewGroup parent, int viewType) {
        // The layout passed to super is replaced here: the tile uses item_gj_picker and every
        // other row uses item_create_notice.
        return createBaseViewHolder(parent, viewType == TILE ? R.layout.item_gj_picker : R.layout.item_create_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        if (helper.getItemViewType() == TILE) {
            // setGone shows the view when the condition is true and hides it otherwise, so the
            // gallery button appears only for "Type/CameraGallery".
            helper.setGone(R.id.pick_from_gallery, "Type/CameraGallery".equals(item.getPictureType()));
            helper.addOnClickListener(R.id.pick_from_camera, R.id.pick_from_gallery);
        } else {
            GlideArms.with(mContext).load(item.getPath()).placeholder(R.drawable.picture_load)
                    .into((ImageView) helper.getView(R.id.tp_iv));
            helper.addOnClickListener(R.id.tp_iv, R.id.del_iv);
        }
    }
}
