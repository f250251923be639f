/*
 * Lets ARouter carry objects as JSON by handing its serialization calls to one Gson instance,
 * which init creates.
 */
package com.example.citymanage.app.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * ARouter's SerializationService: objects passed with withObject travel as Gson JSON.
 */
public class JsonServiceImpl implements SerializationService {
    private Gson gson;

    /**
     * ARouter calls init before the other methods. Until then gson is null, and both conversions
     * would throw a NullPointerException.
     */
    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }
}
