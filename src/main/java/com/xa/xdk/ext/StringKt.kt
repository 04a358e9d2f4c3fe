/*
 * String helpers that build upload object names from local image paths, insert thousands
 * separators, count fractional digits and read a file name through downloadName. They share no
 * state; toRemoteName reads the image header and the stored org_id.
 */
@file:JvmName("StringKt")

package com.xa.xdk.ext

import android.graphics.BitmapFactory
import com.xa.xdk.UploadType
import com.xa.xdk.sp.SpApp
import eth.ext.downloadName
import java.util.UUID
import java.util.regex.Pattern
import vector.util.TimeFormatter

/**
 * Only image bounds are decoded, without the pixels. For USER uploads with userId "42" and file
 * "a/b.png" at 800x600, the result is value/42/uuid_800x600.png.
 */
fun String.toRemoteName(uploadType: UploadType, userId: String? = null): String {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(this, options)
    val outHeight = options.outHeight
    val outWidth = options.outWidth

    // Keeps the text from the last dot, dot included. No dot, or a dot only at index 0, falls back
    // to .jpg.
    val index = lastIndexOf(".")
    val fileName = if (index > 0) {
        substring(index)
    } else {
        ".jpg"
    }
    val name = StringBuilder()
        .append(
            if (uploadType == UploadType.USER) {
                "${uploadType.value}/${userId}"
            } else {
                "${SpApp.getString("org_id", "")}/${uploadType.value}/${
                    TimeFormatter.convert(System.currentTimeMillis(), "yyyy-MM-dd")
                }"
            }
        )
        .append('/').append(UUID.randomUUID())
        .append('_').append(outWidth)
        .append('x').append(outHeight)
        .append(fileName).toString()
    return name
}

/**
 * For "1234567": reversed "7654321", grouped "765,432,1", reversed back "1,234,567".
 */
fun String.formatThousand(): String {

    val tmp = StringBuffer().append(this).reverse()
    // 对字符串反转处理之后使用正则进行匹
    // 配截取
    // 正则中有担保的概念,几位几位一截取这里是,(\\d{3}) 这里表示每三位进行匹配 ,
    // (?=\\d) 表示担保这一组必须有数字
    // 匹配后将这个三个的匹配的结果用,来代替,并赋值原来的地方

    val retNum = Pattern.compile("(\\d{3})(?=\\d)").matcher(tmp.toString()).replaceAll("$1,")
    // 再将替换后的内容进行反转操作,得到的String就是最终的千分位字符串

    return StringBuffer().append(retNum).reverse().toString()
}


/**
 * For "12.345" the dot is at 2, so 6 - 2 - 1 = 3. "12" gives 0, and so does "12.".
 */
fun String.formatDoubleDecimalPointCount(): Int {
    val index = indexOf(".")
    return if (index == -1) {
        0
    } else {
        length - index - 1
    }
}

fun String.getFileName(): String {
    return downloadName
}
