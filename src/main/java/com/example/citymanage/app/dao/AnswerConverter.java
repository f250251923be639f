/*
 * Converts a GJAnswer list to and from one JSON string for a greenDAO column.
 */
package com.example.citymanage.app.dao;

import com.example.citymanage.app.data.entity.GJAnswer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a list of GJAnswer in one TEXT column as JSON.
 */
public class AnswerConverter implements PropertyConverter<List<GJAnswer>, String> {
    private final Gson gson = new Gson();

    @Override
    public List<GJAnswer> convertToEntityProperty(String databaseValue) {
        // The TypeToken keeps the element type that erasure drops, so the result holds GJAnswer
        // objects rather than maps.
        return gson.fromJson(databaseValue, new TypeToken<List<GJAnswer>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<GJAnswer> entityProperty) {
        return gson.toJson(entityProperty);
    }
}
