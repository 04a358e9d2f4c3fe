/*
 * Strips whitespace, spaces an 11-character phone number as 3-4-4, rejects weak passwords and
 * turns HTML anchors into clickable spans. All spans from setTextLink share the file-level last
 * timestamp, so a link tap within 500 ms of any handled one is dropped.
 */
package com.ralranix.auth.utils

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.isDigitsOnly
import java.util.regex.Matcher
import java.util.regex.Pattern

fun getReplaceBlank(phoneStr: String?): String {
    if (TextUtils.isEmpty(phoneStr)) return ""
    var dest = ""
    with(phoneStr) {
        // Since \s* can match the empty string, find() succeeds on any non-empty input, so
        // replaceAll always runs; "138 0013 8000" becomes "13800138000".
        val p: Pattern = Pattern.compile("\\s*|\t|\r|\n")
        val m: Matcher = p.matcher(this)
        if (m.find()) {
            dest = m.replaceAll("")
        }
    }
    return dest
}

fun phoneSeparated(phoneNumber: String?): String {
    return phoneNumber.let {
        if (it.isNullOrEmpty()) return@let ""
        var phone: String = it
        // For "13800138000" this yields "138 0013 8000"; input shorter than 11 characters makes
        // substring throw, and the string comes back unchanged.
        try {
            val number1 = phone.substring(0, 3)
            val number2 = phone.substring(3, 7)
            val number3 = phone.substring(7, 11)
            phone = "$number1 $number2 $number3"
        } catch (e: Exception) {
            return@let phone
        }
        return@let phone
    }
}

/**
 * 是否为等差数列
 */
private fun isArithmeticSequence(passwordStr: String): Boolean {
    if (passwordStr.length < 2) return false

    // The step is the char code difference, so "123456" (step 1), "654321" (step -1) and "111111"
    // (step 0) all count as sequences.
    var step = passwordStr[1] - passwordStr[0]
    for (i in 2 until passwordStr.length){
        if (passwordStr[i] - passwordStr[i - 1] != step) {
           return false
        }
    }
    return true
}

/**
 * 是否全为相同字符
 */
private fun isIdenticalChar(passwordStr: String): Boolean{
    // Index 0 is safe here because checkPasswordSafe, its only caller, has already required at
    // least six characters.
    val firstChar = passwordStr[0]
    for (i in 1 until passwordStr.length){
        if (passwordStr[i] != firstChar) {
            return false
        }
    }
    return true
}

/**
 * 判断密码强度：true密码安全，false密码不安全
 */
fun checkPasswordSafe(passwordStr: String):Boolean{
    // 密码不到六位
    if (passwordStr.length < 6){
        return false
    }
    // 是否为全数字
    if (passwordStr.isDigitsOnly()) {
        // 全数字且为等差数列
        if (isArithmeticSequence(passwordStr)) {
            return false
        }
    }else{
        // 全为相同字符
       if (isIdenticalChar(passwordStr)){
           return false
       }
    }
    return true
}

fun setTextLink(txt: String, callback: (content:String) -> Unit):SpannableStringBuilder {
    val result =  Html.fromHtml(txt)
    if (result is SpannableStringBuilder) {
        val spans = result.getSpans(0, result.length, URLSpan::class.java)
        if (spans != null && spans.isNotEmpty()){
            spans.forEach {
                val start = result.getSpanStart(it)
                val end = result.getSpanEnd(it)
                val url = it.url
                // The URLSpan is swapped out so a tap passes the href to callback instead of
                // opening the URL.
                result.removeSpan(it)
                result.setSpan(object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        if (System.currentTimeMillis() - last > 500) {
                            callback.invoke(url)
                            last = System.currentTimeMillis()
                        }
                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return result
    } else {
        // If fromHtml returns another Spanned type, the raw input, markup included, comes back
        // with no links.
        return SpannableStringBuilder(txt)
    }
}

private var last = 0L
