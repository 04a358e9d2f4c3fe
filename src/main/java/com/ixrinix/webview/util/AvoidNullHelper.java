/*
 * Turns a null string into the empty string and returns any other string unchanged.
 */
package com.ixrinix.webview.util;

public class AvoidNullHelper {

    /**
     * null becomes "".
     */
    public static String safeString(String s) {
        return s == null ? "" : s;
    }
}
