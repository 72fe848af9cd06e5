/*
 * Pads single-digit numbers to two characters: 7 becomes "07", while 10 and above are unchanged.
 */
package com.synevia.app.efwapp.utils;

public class NumberFormatUtils {

    public static String padZero(int num) {
        if (num <= 9) return "0" + num;
        return String.valueOf(num);
    }
}
