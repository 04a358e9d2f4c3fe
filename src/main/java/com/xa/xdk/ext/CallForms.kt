@file:JvmName("CallForms")

package com.xa.xdk.ext

// Property and plain-call forms of declarations in DpKt, DoubleKt and Any.kt, for the callers
// that use them in these forms. They live in their own file because those files' JVM names are
// already taken by the original forms.

val Int.dp: Int
    @JvmName("intDp") get() = getDp()

fun getDp(dp: Int): Int = dp.getDp()

fun decimalPlaces(value: Double, place: Int) = value.decimalPlaces(place)

fun withoutScientificCount(value: Double, decimalPlace: Int) = value.withoutScientificCount(decimalPlace)

val userService
    @JvmName("userServiceOrNull") get() = getUserService()

val cloudUser
    @JvmName("cloudUserOrNull") get() = getCloudUser()
