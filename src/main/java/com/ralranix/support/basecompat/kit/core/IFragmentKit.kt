/*
 * Declares fragment operations for a host: adding, adding to the back stack, replacing, popping,
 * removing, showing, hiding and finding by tag. Most of these have a variant that takes two
 * animation values, and the interface is marked deprecated.
 */
package com.ralranix.support.basecompat.kit.core

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

@Deprecated(message = "停止使用")
interface IFragmentKit {

    fun addFragment(@IdRes layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int)

    fun addFragmentToStack(@IdRes layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int)

    fun replaceFragment(@IdRes layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int)

    /**
     * The overloads without animation values declare no default animation; what they use is left
     * to the implementation.
     */
    fun addFragment(@IdRes layoutId: Int, fragment: Fragment)

    fun addFragmentToStack(@IdRes layoutId: Int, fragment: Fragment)

    fun replaceFragment(@IdRes layoutId: Int, fragment: Fragment)

    /**
     * Takes no argument, so which fragment it pops is left to the implementation.
     */
    fun popFragment()

    /**
     * 直接关闭Fragment
     */
    fun removeFragment(fragment: Fragment)

    /**
     * 带动画的关闭Fragment
     */
    fun removeFragment(fragment: Fragment, animIn: Int, animOut: Int)

    /**
     * 直接显示Fragment
     */
    fun showFragment(fragment: Fragment)

    /**
     * 带动画的显示Fragment
     */
    fun showFragment(fragment: Fragment, animIn: Int, animOut: Int)

    /**
     * 直接隐藏Fragment
     */
    fun hideFragment(fragment: Fragment)

    /**
     * 带动画的隐藏Fragment
     */
    fun hideFragment(fragment: Fragment, animIn: Int, animOut: Int)

    /**
     * 通过TAG寻找Fragment
     */
    fun findFragment(tag: String): Fragment?
}
