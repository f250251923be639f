/*
 * Stores objects as JSON in the private preferences file "sp_objects", keyed by their fully
 * qualified class name.
 */
package com.example.citymanage.app.utils;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Objects kept as JSON in SharedPreferences, one per class.
 */
public class SPUtils {
    private static final String SP_NAME = "sp_objects";

    public static void saveObject(Context context, Object object) {
        // Saving another object of the same class overwrites the previous one. A subclass instance
        // is stored under its own name, so it cannot be read back through the parent class. apply
        // writes in the background.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(object.getClass().getName(), new Gson().toJson(object)).apply();
    }

    public static <T> T getObject(Context context, Class<T> clazz) {
        String json = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(clazz.getName(), null);
        // Returns null when nothing has been saved for this class.
        return json == null ? null : new Gson().fromJson(json, clazz);
    }
}
