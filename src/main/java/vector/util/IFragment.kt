package vector.util

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment动态适用相关的接口
 */
interface IFragment {
    /**
     * 初始化
     */
    fun initFragmentUtil(fragmentManager: FragmentManager)

    /**
     * 向Activity中动态添加Fragment
     *
     * @param layoutId    控制Fragment显示位置的resId
     * @param fragment    要添加的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    fun addFragment(layoutId: Int, fragment: Fragment, animIn: Int = -1, animOut: Int = -1)

    /**
     * 向Activity中动态添加Fragment
     *
     * @param container   控制Fragment显示位置的container
     * @param fragment    要添加的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    fun addFragment(container: ViewGroup, fragment: Fragment, animIn: Int = -1, animOut: Int = -1)

    /**
     * 向Activity中动态添加Fragment
     *
     * @param layoutId    控制Fragment显示位置的resId
     * @param fragment    要添加的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    fun addFragmentToStack(layoutId: Int, fragment: Fragment, animIn: Int = -1, animOut: Int = -1)

    /**
     * 向Activity中动态添加Fragment
     *
     * @param container   控制Fragment显示位置的container
     * @param fragment    要添加的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    fun addFragmentToStack(container: ViewGroup, fragment: Fragment, animIn: Int = -1, animOut: Int = -1)

    /**
     * 向Activity中动态替换Fragment
     *
     * @param layoutId    控制Fragment显示位置的resId
     * @param fragment    要替换的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    fun replaceFragment(layoutId: Int, fragment: Fragment, animIn: Int = -1, animOut: Int = -1)

    /**
     * 向Activity中动态替换Fragment
     *
     * @param container   控制Fragment显示位置的container
     * @param fragment    要替换的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    fun replaceFragment(container: ViewGroup, fragment: Fragment, animIn: Int = -1, animOut: Int = -1)

    /**
     * 向Activity中动态替换Fragment
     *
     * @param layoutId    控制Fragment显示位置的resId
     * @param fragment    要替换的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    fun replaceFragmentToStack(layoutId: Int, fragment: Fragment, animIn: Int = -1, animOut: Int = -1)

    /**
     * 向Activity中动态替换Fragment
     *
     * @param container   控制Fragment显示位置的container
     * @param fragment    要替换的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    fun replaceFragmentToStack(container: ViewGroup, fragment: Fragment, animIn: Int = -1, animOut: Int = -1)

    /**
     * 向Activity中动态移除Fragment
     *
     * @param fragment    要移除的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    fun removeFragment(fragment: Fragment, animIn: Int = -1, animOut: Int = -1)

    /**
     * 根据标签获取fragment的实例
     */
    fun findFragment(tag: String): Fragment?

    /**
     * 根据class获取fragment的实例
     */
    fun <T : Fragment> findFragment(clazz: Class<T>): T?

    /**
     * 根据class获取所有fragment的实例
     */
    fun <T : Fragment> findAllFragment(clazz: Class<T>): MutableList<T>?

    /**
     * 从栈顶开始，连续弹出指定class的fragment实例
     */
    fun <T : Fragment> popAllFragment(clazz: Class<T>)

    /**
     * 弹出上一个Fragment
     */
    fun popFragment()

    /**
     * 隐藏Fragment
     *
     * @param fragment    fragment实例
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    fun hideFragment(fragment: Fragment, animIn: Int = -1, animOut: Int = -1)

    /**
     * 显示隐藏的Fragment
     * @param fragment    fragment实例
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    fun showFragment(fragment: Fragment, animIn: Int = -1, animOut: Int = -1)
}
