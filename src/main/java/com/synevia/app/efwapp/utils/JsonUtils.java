/*
 * Wraps Gson for converting between JSON and objects. Most methods share one static Gson, while
 * toJson2 and toJsonWithNulls each build a fresh instance. fromJson reads the target type from the
 * generic interface of the callback's class rather than taking a Class.
 */
package com.synevia.app.efwapp.utils;

import android.text.TextUtils;

import com.synevia.app.efwapp.manager.ApiClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtils {
    private static Gson gson = new Gson();


    /**
     * The callback's class must implement ObjectCallback with a concrete type argument, e.g. new
     * ObjectCallback<List<Item>>() {...}, so json is parsed as List<Item>.
     */
    public static <T> T fromJson(String json, ApiClient.ObjectCallback<T> callback) {
        Type type = getTypeOf(callback);
        T t = gson.fromJson(json, type);
        return t;
    }


    private static Type getTypeOf(ApiClient.ObjectCallback callback) {
        // Takes the first interface the class implements; a class with none throws an index error,
        // and one whose first interface is not parameterized fails the cast.
        Type type = callback.getClass().getGenericInterfaces()[0];

        ParameterizedType parameterizedType = (ParameterizedType) type;

        Type resultType = parameterizedType.getActualTypeArguments()[0];
        // canonicalize converts the reflected type into Gson's own type implementations before it
        // is used for parsing.
        return $Gson$Types.canonicalize(resultType);
    }


    /**
     * Null or empty text gives false without parsing; other text is true only when the parser
     * accepts it.
     */
    public static boolean isValidJson(String json) {
        // 如果字符串为空或 null，直接返回 false
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JsonParser parser = new JsonParser();
            parser.parse(json);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }


    public static String toJson2(Map<String, Object> maps) {
        return new Gson().toJson(maps);
    }

    public static String toJsonOrNull(Object object) {
        if (object == null) {
            // A null object becomes the JSON text null rather than an empty string.
            return gson.toJson(JsonNull.INSTANCE);
        }
        return gson.toJson(object);
    }

    public static String toJsonWithNulls(Object object) {

        // serializeNulls writes null fields as "field": null, where the shared Gson leaves them
        // out.
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();
        if (object == null) {
            return gson.toJson(JsonNull.INSTANCE);
        }
        return gson.toJson(object);
    }

    public static <T> T fromJsonClass(String json, Class<T> tClass) {
        // Gson returns null for null json, which SpUtils.getObject relies on for missing keys.
        return gson.fromJson(json, tClass);
    }


}
