/*
 * Both methods ignore their message, so logging calls have no effect.
 */
package com.synevia.app.efwapp.utils;

/**
 * 日志工具类，当前不输出任何日志。
 */
public final class LogUtils {

    public static void logDebug(String message) {
    }

    public static void logError(String message) {
    }
}
