/*
 * Binds each home module entity to a grid cell: its name goes into the text view, and its icon is
 * loaded from getModIcon into the image view. The adapter does not react to taps itself. It
 * registers module_ll as a child click target, so the host's item-child listener receives the tap
 * with the item's position.
 */
package com.example.citymanage.module.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.HomeModulesEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

import java.util.List;

/**
 * The home module grid; a tap on a module arrives as an item-child click.
 */
public class MainAdapter extends BaseQuickAdapter<HomeModulesEntity, BaseViewHolder> {

    public MainAdapter(List<HomeModulesEntity> data) {
        super(R.layout.item_main_module, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModulesEntity item) {
        helper.setText(R.id.module_name, item.getModName());
        GlideArms.with(mContext).load(item.getModIcon()).into((ImageView) helper.getView(R.id.module_icon));
        helper.addOnClickListener(R.id.module_ll);
    }
}
