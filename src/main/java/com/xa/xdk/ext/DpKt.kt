/*
 * Converts dp to pixels via Res.dp2px, caching each result in a shared map keyed by the input
 * number.
 */
package com.xa.xdk.ext

import vector.util.Res

private val dpMap = HashMap<Number, Int>()

fun Int.getDp(): Int {
    return dpMap.getOrPut(this) { Res.dp2px(this) }
}

fun Float.getDp(): Int {
    return dpMap.getOrPut(this) { Res.dp2px(this) }
}
