/*
 * Parses JSON text into an instance of a given class through one shared Gson.
 */
package com.lansatro.pharos.utils;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
