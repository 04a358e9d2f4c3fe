package com.ralranix.support.area.code.country.py;

/**
 * Hands on to TinyPinyin (io.github.biezhi:TinyPinyin), which does the conversion.
 */
public final class Pinyin {

    private Pinyin() {
    }

    /**
     * Chinese characters become upper-case pinyin syllables joined by separator; other characters
     * stay as they are.
     */
    public static String toPinyin(String str, String separator) {
        return com.github.promeg.pinyinhelper.Pinyin.toPinyin(str, separator);
    }
}
