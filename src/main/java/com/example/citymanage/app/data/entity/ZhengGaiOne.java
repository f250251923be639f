/*
 * Acts as a level-0 group row for the BaseRecyclerViewAdapterHelper expandable list, with its
 * children served from subList.
 */
package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ZhengGaiOne  extends AbstractExpandableItem<ZhengGaiTwo> implements MultiItemEntity, Serializable {

    private String itemName;
    private List<ZhengGaiTwo> subList;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<ZhengGaiTwo> getSubList() {
        return subList;
    }

    public void setSubList(List<ZhengGaiTwo> subList) {
        this.subList = subList;
    }

    @Override
    public List<ZhengGaiTwo> getSubItems() {
        // Returns subList itself, so the adapter works on the same list setSubList stored; it is
        // null until set.
        return subList;
    }

    @Override
    public ZhengGaiTwo getSubItem(int position) {

        // Only the upper bound is checked: a position past the end gives null, a negative one
        // throws IndexOutOfBoundsException, and a null subList throws NullPointerException.
        if(position < subList.size()) {
            return subList.get(position);
        }
        return null;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
