package com.example.citymanage.module.gjevaluation.adapter;

import com.example.citymanage.app.constant.Constants;
import com.example.citymanage.app.data.entity.GJAnswer;
import com.example.citymanage.app.event.GJUpdateEvent;

import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * The list of answers while answering: a tap ticks or clears the answer, and the question is saved
 * through "TAG_gj_tag3".
 */
public class ContentChild1Adapter extends com.example.citymanage.module.gjprogress.adapter.ContentChild1Adapter {

    public ContentChild1Adapter(List<GJAnswer> data) {
        super(data);
        setOnItemClickListener((adapter, view, position) -> {
            GJAnswer answer = getItem(position);
            answer.setSolution("1".equals(answer.getSolution()) ? "0" : "1");
            notifyItemChanged(position);
            EventBus.getDefault().post(new GJUpdateEvent(), Constants.GJ_TAG3);
        });
    }
}
