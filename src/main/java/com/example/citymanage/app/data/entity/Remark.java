/*
 * An id and name fixed by the constructor; RemarkConverter keeps lists of it as JSON in one
 * column.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class Remark implements Serializable {
    private String id;
    private String name;

    public Remark(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
