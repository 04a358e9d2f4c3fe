/*
 * Contract for items that expose a pinyin string, which may be null.
 */
package com.ralranix.auth.ui.country

interface PyEntity {
    fun getPinyin(): String?
}
