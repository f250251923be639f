/*
 * Keeps string maps as JSON strings in one private preferences file, one map per key; reading a
 * missing key gives a new empty map, and writing replaces the whole stored map.
 */
package com.example.citymanage;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * A string map kept as JSON in SharedPreferences, under its key.
 */
public class Utils {
    private static final String SP_NAME = "hash_map_data";

    public static Map<String, String> getHashMapData(Context context, String key) {
        String json = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, null);
        Map<String, String> map = json == null ? null : new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }

    public static void putHashMapData(Context context, String key, Map<String, String> map) {
        // apply writes to disk in the background, while later reads already see the new value.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(map)).apply();
    }
}
