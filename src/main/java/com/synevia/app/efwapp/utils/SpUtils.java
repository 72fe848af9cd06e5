/*
 * Reads and writes values in named private SharedPreferences files through the application context
 * from App. Every write calls commit, which saves to disk before returning. Objects are stored as
 * JSON text by JsonUtils and read back as the given class.
 */
package com.synevia.app.efwapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.synevia.app.efwapp.application.App;

public final class SpUtils {

    /*todo 内部方法面向开发者，入参全部不判空，由开发者自行传入正确的参数*/

    public static void putString(String file,String key,String value){
        SharedPreferences spf = App.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        Editor edt = spf.edit();
        edt.putString(key,value);
        // commit blocks until the value is written and returns a success flag that is ignored.
        edt.commit();
    }

    public static void putInt(String file,String key,int value){
        SharedPreferences spf = App.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        Editor edt = spf.edit();
        edt.putInt(key,value);
        edt.commit();
    }

    public static int getInt2(String file, String key){
        SharedPreferences spf = App.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        // A missing key returns 0, the same as a stored 0.
        return spf.getInt(key,0);
    }

    public static String getString2(String file,String key){
        SharedPreferences spf = App.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        // A missing key returns null.
        return spf.getString(key,null);
    }

    /** 把对象转换为 json 保存到 SP 文件 */
    public static void putObject(String file, String key, Object object){
        SharedPreferences spf = App.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        Editor edt = spf.edit();
        // A null object is stored as the text "null", not removed.
        String json = JsonUtils.toJsonOrNull(object);
        edt.putString(key, json);
        edt.commit();
    }

    /*可空*/
    public static <T> T getObject(String file, String key, Class<T> object){
        SharedPreferences spf = App.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        String json = spf.getString(key, null);
        // A missing key or a stored "null" both give a null result.
        return JsonUtils.fromJsonClass(json,object);
    }


























}
