/*
 * Shows a bottom popup with a title, a cancel action and a wheel of time strings. setData copies
 * the strings into mTimes, which the wheel adapter reads, and the selection listener records the
 * index that getSelectItemValue reads.
 */
package com.example.citymanage.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.example.citymanage.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * A bottom wheel over times, like SelectDuChaView; the first time until another is chosen.
 */
public class SelectDayView extends BasePopupWindow {
    private WheelView mWheelView;
    private final List<String> mTimes = new ArrayList<>();
    private int mSelected;

    public SelectDayView(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_net_select_ducha);
    }

    @Override
    public void onViewCreated(View contentView) {
        // The views come from the shared pop_net_select_ducha layout, with the title replaced.
        mWheelView = contentView.findViewById(R.id.wheelView);
        ((TextView) contentView.findViewById(R.id.tv_select_title)).setText("选择时间");
        contentView.findViewById(R.id.tv_select_cancel).setOnClickListener(v -> dismiss());
        setPopupGravity(Gravity.BOTTOM);
    }

    public void setData(List<String> times) {
        mTimes.clear();
        mTimes.addAll(times);
        // setData needs onViewCreated to have run first, because mWheelView is assigned there.
        mWheelView.setAdapter(new ArrayWheelAdapter<>(mTimes));
        mWheelView.setCyclic(false);
        mWheelView.setCurrentItem(0);
        mWheelView.setOnItemSelectedListener(position -> mSelected = position);
    }

    public String getSelectItemValue() {
        // An empty list returns an empty string instead of failing on the index.
        return mTimes.isEmpty() ? "" : mTimes.get(mSelected);
    }
}
