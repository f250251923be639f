/*
 * Groups the rectification items of one evaluation at one point. The getter returns the held list
 * itself, not a copy.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

public class ZhengGaiInfo implements Serializable {
    private String evalId;
    private String pointName;
    private List<ZhengGaiOne> itemList;

    public String getEvalId() {
        return evalId;
    }

    public String getPointName() {
        return pointName;
    }

    public List<ZhengGaiOne> getItemList() {
        return itemList;
    }
}
