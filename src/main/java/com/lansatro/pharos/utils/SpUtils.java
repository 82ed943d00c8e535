/*
 * Wraps one private SharedPreferences file with untyped get, put, contains and remove calls,
 * choosing the typed accessor from the runtime class of the value or default. Writes go through
 * EditorApplier, which invokes Editor.apply by reflection and falls back to commit when that
 * lookup or call fails.
 */
package com.lansatro.pharos.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansatro.pharos.base.MyApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpUtils {
    /**
     * All four operations share this file name, so keys from every caller live in one namespace.
     */
    private static final String FILE_NAME = "zx";

    /**
     * The default's class picks the getter, e.g. get(key, 0) reads an int and returns an Integer;
     * a null default or any other type returns null without reading. Reading a key stored with a
     * different type makes SharedPreferences throw ClassCastException.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = MyApplication.instance.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }

    public static void put(String key, Object object) {
        // A null value is ignored rather than removing the key; remove does that.
        if (object == null) {
            return;
        }
        SharedPreferences sp = MyApplication.appContext.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other objects are stored as their toString text, so they can only be read back with
            // a String default.
            editor.putString(key, object.toString());
        }

        EditorApplier.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(String key) {
        SharedPreferences sp = MyApplication.instance.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(String key) {
        SharedPreferences sp = MyApplication.instance.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);

        EditorApplier.apply(editor);
    }

    /**
     * 通过反射调用apply方法，不可用时退回commit。
     */
    private static class EditorApplier {

        /**
         * Resolved once when the nested class loads, so later writes skip the reflective lookup.
         */
        private static final Method applyMethod = lookupApplyMethod();

        private static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // apply updates the in-memory values at once and writes to disk in the
                    // background; if invocation throws, control falls through to the synchronous
                    // commit below.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {
                // fall through
            }
            editor.commit();
        }
    }
}
