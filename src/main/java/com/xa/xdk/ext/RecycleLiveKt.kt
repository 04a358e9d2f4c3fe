/*
 * Wraps an Observable in a RecycleLive so that screens observing it mark it for recycling.
 */
@file:JvmName("RecycleLiveKt")

package com.xa.xdk.ext

import io.reactivex.Observable

fun <T> Observable<T>.toRecycleLive() = RecycleLive(this)
