/*
 * Formats a number for display with exactly two decimal places, using DecimalFormat's default
 * rounding.
 */
package com.lansatro.pharos.utils;

import java.text.DecimalFormat;

public class FormatUtils {

    /**
     * Two decimals: 7.5 gives "7.50".
     */
    public static String format(double value) {
        return new DecimalFormat("0.00").format(value);
    }
}
