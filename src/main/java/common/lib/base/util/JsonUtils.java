/*
 * Converts objects to and from JSON with one shared Gson instance. toList builds the List<T> type
 * at run time because List<T>.class cannot be written in Java.
 */
package common.lib.base.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON to and from objects, on Gson.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toObject(String json, Class<T> cls) {
        // A null string yields null rather than an exception. AppDataManager relies on this when
        // nothing has been saved yet.
        return GSON.fromJson(json, cls);
    }

    public static <T> List<T> toList(String json, Class<T> cls) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
