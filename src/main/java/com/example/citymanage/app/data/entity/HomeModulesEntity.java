/*
 * A home screen module with its code, name and icon, read-only and serialized along with its
 * HomeEntity.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class HomeModulesEntity implements Serializable {
    private String modCode;
    private String modName;
    private String modIcon;

    public String getModCode() {
        return modCode;
    }

    public String getModName() {
        return modName;
    }

    public String getModIcon() {
        return modIcon;
    }
}
