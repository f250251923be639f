/*
 * Converts a Remark list to and from one JSON string for a greenDAO column.
 */
package com.example.citymanage.app.dao;

import com.example.citymanage.app.data.entity.Remark;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a list of Remark in one TEXT column as JSON.
 */
public class RemarkConverter implements PropertyConverter<List<Remark>, String> {
    private final Gson gson = new Gson();

    @Override
    public List<Remark> convertToEntityProperty(String databaseValue) {
        // The TypeToken keeps the element type that erasure drops, so the result holds Remark
        // objects rather than maps.
        return gson.fromJson(databaseValue, new TypeToken<List<Remark>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<Remark> entityProperty) {
        return gson.toJson(entityProperty);
    }
}
