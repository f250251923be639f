/*
 * Holds one supervise point for a map marker. Setters fill every field, but getters expose only
 * the type, the point's name, its contact person and phone, and its coordinates. Latitude and
 * longitude are kept as strings, so code that places the marker must parse them. Because the class
 * is Serializable, a whole instance can travel in an Intent or Bundle extra.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * A supervise record as a map marker. type: 0 a responsible unit, 1 another place.
 */
public class SuperviseMapEntity implements Serializable {
    private String currTime;
    private int state;
    /**
     * getType returns this value unchanged. The class comment reads 0 as a responsible unit and 1
     * as another place.
     */
    private int type;
    private String content;
    private String pointName;
    private String pointPerson;
    private String personPhone;
    /**
     * Latitude and longitude are stored as given, with no parsing or range check here.
     */
    private String addrLat;
    private String addrLon;

    public void setCurrTime(String currTime) {
        this.currTime = currTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointPerson(String pointPerson) {
        this.pointPerson = pointPerson;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public void setAddrLat(String addrLat) {
        this.addrLat = addrLat;
    }

    public void setAddrLon(String addrLon) {
        this.addrLon = addrLon;
    }

    public int getType() {
        return type;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointPerson() {
        return pointPerson;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public String getAddrLat() {
        return addrLat;
    }

    public String getAddrLon() {
        return addrLon;
    }
}
