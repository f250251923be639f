/*
 * Shows a time picker inflated from dialog_time_pick. A tap on tv_sure formats the picked
 * milliseconds and posts the text on the default EventBus under Constants.TIME_TAG, and every tap
 * that reaches onClick closes the dialog.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.citymanage.R;
import com.example.citymanage.app.constant.Constants;
import com.example.citymanage.app.utils.TimeUtils;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Picks a time; "确定" posts it ("yyyy-MM-dd HH:mm") with the tag Constants.TIME_TAG, "取消" closes.
 */
public class TimePickDialog extends Dialog {
    PickTimeView ptTime;

    public TimePickDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_time_pick);
        // ButterKnife binds against the decor view after setContentView, so the views of the
        // layout already exist.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            // Subscribers to TIME_TAG receive text such as a minute-precision value in the form
            // yyyy-MM-dd HH:mm, not the raw milliseconds.
            EventBus.getDefault().post(TimeUtils.timeStamp2String(ptTime.getTimeMillis(), "yyyy-MM-dd HH:mm"), Constants.TIME_TAG);
        }
        dismiss();
    }
}
