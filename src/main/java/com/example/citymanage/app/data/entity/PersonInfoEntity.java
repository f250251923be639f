/*
 * The user's profile from userInfo, read-only apart from portrait.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class PersonInfoEntity implements Serializable {
    private String name;
    /**
     * gender is an int code, 0 when the server leaves it out.
     */
    private int gender;
    private String mobile;
    private String portrait;
    private String duty;
    private String unit;

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getDuty() {
        return duty;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Lets the stored profile take a new portrait without fetching userInfo again.
     */
    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
