package com.ralranix.support.basecompat.app.lifecycle

/**
 * fragment是否显示
 */
interface IUserVisible {

    /**
     * 显示
     */
    fun onVisible()

    /**
     * 隐藏
     */
    fun onHide()
}
