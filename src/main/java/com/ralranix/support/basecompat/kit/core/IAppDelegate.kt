package com.ralranix.support.basecompat.kit.core

import android.content.Context

/**
 * App代理,用于接收App生命周期的回调
 */
interface IAppDelegate{
    /**
     * App创建时回调
     */
    fun onCreate(context: Context)

    /**
     * App将要被销毁时回调
     */
    fun onTerminate()
}
