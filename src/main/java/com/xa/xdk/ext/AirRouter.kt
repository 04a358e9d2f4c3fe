/*
 * Both extensions post a route with Int.MAX_VALUE. When the target class name is found, they
 * register resultBlock with InjectResultUtil under context so the result is delivered as a
 * nullable Int.
 */
package com.xa.xdk.ext

import router.air.api.AirRouter
import router.air.api.logistics.AirDrop
import vector.util.InjectResultUtil

/** 在[context]中定义的上下文发送结果
 * */
fun AirDrop.post(context: Any, resultBlock: (Int?) -> Unit) {
    this.found { InjectResultUtil.save(context, Class.forName(it)) { resultBlock(it) } }.post(context, Int.MAX_VALUE)
}

/** 在[context]中定义的上下文发送结果
 * */
fun AirRouter.post(context: Any, uri: String, resultBlock: (Int?) -> Unit) {
    this.build(uri).found { InjectResultUtil.save(context, Class.forName(it)) { resultBlock(it) } }.post(context, Int.MAX_VALUE)
}
