/*
 * A popup anchored to the bottom of the screen shows a wheel of OfficeType entries and reports the
 * one the user picked. onViewCreated must run before setData, because setData uses mWheelView.
 * setData copies the given entries into typeList, which the listener and getSelectItemValue both
 * read. A choice is recorded only when the wheel fires its listener; until then the getter falls
 * back to the first entry.
 */
package com.example.citymanage.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.OfficeType;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectDuChaView extends BasePopupWindow {

    public WheelView mWheelView;

    private ArrayWheelAdapter mAdapter;

    private OfficeType mSelectItemWheelViewContent;

    private List<OfficeType> typeList = new ArrayList<>();

    public SelectDuChaView(Context context){
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_net_select_ducha);
    }

    public void setData(List<OfficeType> typeList) {
        // Clearing and refilling typeList in place keeps it the same object that was just passed
        // to the adapter.
        mAdapter = new ArrayWheelAdapter(this.typeList);
        this.typeList.clear();
        this.typeList.addAll(typeList);
        mSelectItemWheelViewContent = null;
        mWheelView.setAdapter(mAdapter);
        mWheelView.setDividerColor(Color.parseColor("#000000"));
        mWheelView.setCyclic(false);
        // Starts at index 0, matching the fallback in getSelectItemValue. A new list drops the old
        // selection.
        mWheelView.setCurrentItem(0);
        // The wheel position indexes typeList directly; for example, picking the third row stores
        // typeList.get(2).
        mWheelView.setOnItemSelectedListener(position -> {
            mSelectItemWheelViewContent = this.typeList.get(position);
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mWheelView = contentView.findViewById(R.id.wheelView);
        setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * On an empty list this throws IndexOutOfBoundsException, since get(0) has no entry to return.
     * The fallback is also cached, so later calls return the first entry even if the wheel never
     * fires.
     */
    public OfficeType getSelectItemValue(){
        if(mSelectItemWheelViewContent == null){
            mSelectItemWheelViewContent = typeList.get(0);
        }
        return mSelectItemWheelViewContent;
    }

}
