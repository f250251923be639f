package com.example.citymanage.module.supervise.adapter;

import com.example.citymanage.app.data.entity.MediaInfo;

import java.util.List;

/**
 * A grid of videos by their first frame, shown as the pictures are; a tap on one arrives as an item-child click.
 */
public class SuperviseDetailSpAdapter extends SuperviseDetailTpAdapter {

    public SuperviseDetailSpAdapter(List<MediaInfo> data) {
        super(data);
    }
}
