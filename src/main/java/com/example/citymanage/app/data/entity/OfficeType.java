package com.example.citymanage.app.data.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * A supervision (office) type; the wheel shows its name.
 */
public class OfficeType implements IPickerViewData, Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
