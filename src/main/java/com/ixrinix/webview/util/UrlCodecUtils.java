package com.ixrinix.webview.util;

import java.net.URLDecoder;

public class UrlCodecUtils {

    public static String decode(String s) {
        return decode(s, "UTF-8");
    }

    /**
     * Percent-decodes s; where s can't be decoded (null, a broken escape, an unknown charset) it
     * comes back as it was.
     */
    public static String decode(String s, String charset) {
        try {
            return URLDecoder.decode(s, charset);
        } catch (Exception e) {
            return s;
        }
    }
}
