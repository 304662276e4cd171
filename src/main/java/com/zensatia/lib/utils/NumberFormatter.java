/*
 * Formats doubles with grouping separators and up to two decimals, and tests strings for null or
 * empty.
 */
package com.zensatia.lib.utils;

import java.text.DecimalFormat;

public class NumberFormatter {

    public static String formatNumber(Double doubleValue) {

        // Example: 1234.0 gives "1,234"; 1234.567 gives "1,234.57".
        boolean bInt = doubleValue % 1 == 0;

        if(!bInt)
            return new DecimalFormat("#,###.##").format(doubleValue);
        else
            return new DecimalFormat("#,###").format(doubleValue);
    }


    public static boolean isEmpty(String s) {
        return s == null || s.length() <= 0;
    }
}
