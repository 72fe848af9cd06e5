package com.synevia.app.efwapp.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Chinese text to toneless pinyin, for matching typed letters against names.
 */
public final class PinyinUtils {
    private static PinyinUtils instance;
    private final Transliterator transliterator;

    private PinyinUtils() {
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static synchronized PinyinUtils getInstance() {
        if (instance == null) {
            instance = new PinyinUtils();
        }
        return instance;
    }

    /**
     * The pinyin of text in lower case, syllables joined without spaces: "张三" gives "zhangsan".
     * Other characters stay as they are; spaces are dropped.
     */
    public String getPinyin(String text) {
        return transliterator.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
