/*
 * Models one rectification item with an id, a name and a standard. Of its fields, only the int
 * state can be changed after creation.
 */
package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * An item of a rectification group; its rows use RectificationAdapter1.TYPE_VIEW.
 */
public class ZhengGaiTwo implements MultiItemEntity, Serializable {
    private String subId;
    private String subName;
    private String standard;
    private int state;

    public String getSubId() {
        return subId;
    }

    public String getSubName() {
        return subName;
    }

    public String getStandard() {
        return standard;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * This is always 2, so a multi-item adapter binds every instance with the layout registered
     * under item type 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
