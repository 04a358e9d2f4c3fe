/*
 * Converts text to pinyin with an empty separator; any exception is printed and yields an empty
 * string.
 */
package com.ralranix.auth.ui.country

import com.ralranix.support.area.code.country.py.Pinyin

object PinyinUtil {

    fun getPingYin(inputString: String): String {
        return try {
            Pinyin.toPinyin(inputString, "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
