package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class ContactPerson implements Serializable {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
