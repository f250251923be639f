/*
 * A contact id and name set once in the constructor, with no setters, and serializable as a whole.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class ContactPerson implements Serializable {
    private long id;
    private String name;

    public ContactPerson(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
