/*
 * Process-wide format settings; Unit reads the fraction limit when building formats.
 */
package com.ralranix.support.unit;

public class UnitGlobalStyle {
    public static boolean FORMAT_WHITESPACE_BETWEEN_SYMBOL = false;
    public static int FORMAT_MAXIMUM_FRACTION_DIGITS=2;
}
