package vector.util

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ixrinix.logger.Logger

/**
 * Fragment的简单实现类
 */
internal class FragmentUtil : IFragment {

    /**
     * 管理Fragment用的FragmentManager
     */
    private var fragmentManager: FragmentManager? = null

    override fun initFragmentUtil(fragmentManager: FragmentManager) {
        // Must be called before any other method. A later call sends all following operations to
        // the new manager.
        this.fragmentManager = fragmentManager
    }

    /**
     * 向Activity中动态添加Fragment
     *
     * @param layoutId    控制Fragment显示位置的controller，资源id
     * @param fragment    要添加的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    override fun addFragment(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) {
        // The tag is the simple class name, so two instances of one class share a tag and
        // findFragment(tag) returns only one of them.
        beginTransaction(animIn, animOut)?.add(layoutId, fragment, fragment.javaClass.simpleName)?.commitAllowingStateLoss()
    }

    /**
     * 向Activity中动态添加Fragment
     *
     * @param container   控制Fragment显示位置的container
     * @param fragment    要添加的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    override fun addFragment(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) {
        try {
            // Only this overload catches and logs errors; the other operations let exceptions
            // reach the caller.
            beginTransaction(animIn, animOut)?.add(container.id, fragment, fragment.javaClass.simpleName)?.commitAllowingStateLoss()
        } catch (t : Throwable){
            Logger.i("FragmentUtil addFragment container = $container  fragment = $fragment exception = $t")
        }
    }

    /**
     * 向Activity中动态添加Fragment
     *
     * @param layoutId    控制Fragment显示位置的控件，资源id
     * @param fragment    要添加的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    override fun addFragmentToStack(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) {
        val aClass = fragment.javaClass.simpleName
        // Every back stack entry made here has the same name "XAG".
        beginTransaction(animIn, animOut)?.add(layoutId, fragment, aClass)?.addToBackStack("XAG")?.commitAllowingStateLoss()
    }

    /**
     * 向Activity中动态添加Fragment
     *
     * @param container   控制Fragment显示位置的container
     * @param fragment    要添加的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    override fun addFragmentToStack(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) {
        val aClass = fragment.javaClass.simpleName
        beginTransaction(animIn, animOut)?.add(container.id, fragment, aClass)?.addToBackStack("XAG")?.commitAllowingStateLoss()
    }

    /**
     * 向Activity中动态替换Fragment
     *
     * @param layoutId    控制Fragment显示位置的控件，资源id
     * @param fragment    要替换的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    override fun replaceFragment(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) {
        beginTransaction(animIn, animOut)?.replace(layoutId, fragment, fragment.javaClass.simpleName)?.commitAllowingStateLoss()
    }

    /**
     * 向Activity中动态替换Fragment
     *
     * @param container   控制Fragment显示位置的container
     * @param fragment    要替换的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    override fun replaceFragment(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) {
        beginTransaction(animIn, animOut)?.replace(container.id, fragment, fragment.javaClass.simpleName)?.commitAllowingStateLoss()
    }

    /**
     * 向Activity中动态替换Fragment
     *
     * @param layoutId    控制Fragment显示位置的控件，资源id
     * @param fragment    要替换的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    override fun replaceFragmentToStack(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) {
        beginTransaction(animIn, animOut)?.replace(layoutId, fragment, fragment.javaClass.simpleName)?.addToBackStack("XAG")?.commitAllowingStateLoss()
    }

    /**
     * 向Activity中动态替换Fragment
     *
     * @param container   控制Fragment显示位置的container
     * @param fragment    要替换的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    override fun replaceFragmentToStack(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) {
        beginTransaction(animIn, animOut)?.replace(container.id, fragment, fragment.javaClass.simpleName)?.addToBackStack("XAG")?.commitAllowingStateLoss()
    }

    /**
     * 向Activity中动态移除Fragment
     *
     * @param fragment    要移除的Fragment对象
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    override fun removeFragment(fragment: Fragment, animIn: Int, animOut: Int) {
        beginTransaction(animIn, animOut)?.remove(fragment)?.commitAllowingStateLoss()
    }

    /**
     * 根据标签获取fragment的实例
     */
    override fun findFragment(tag: String): Fragment? {
        return  fragmentManager?.findFragmentByTag(tag)
    }

    /**
     * 根据class获取fragment的实例
     */
    override fun <T : Fragment> findFragment(clazz: Class<T>): T? {
        // Matches the exact class only, not subclasses, and returns the first match in the
        // manager's order.
        return fragmentManager?.fragments?.find {
            it.javaClass == clazz
        } as T?
    }

    /**
     * 根据class获取所有fragment的实例
     */
    override fun <T : Fragment> findAllFragment(clazz: Class<T>): MutableList<T>? {
        val fragments = fragmentManager?.fragments ?: return null
        // filter builds an ArrayList, so the cast succeeds. It returns an empty list when nothing
        // matches and null only when no manager is set.
        return fragments.filter { it.javaClass == clazz } as? MutableList<T>
    }

    /**
     * 从栈顶开始，连续弹出指定class的fragment实例
     */
    override fun <T : Fragment> popAllFragment(clazz: Class<T>) {
        val fragments = fragmentManager?.fragments ?: return
        // Walks from the last added fragment and stops at the first one of another class. Each
        // match issues one popBackStack.
        for (fragment in fragments.asReversed()) {
            if (fragment.javaClass == clazz) {
                // popBackStack is queued, so the list being walked does not change inside this
                // loop.
                popFragment()
            } else {
                break
            }
        }
    }

    /**
     * 返回上一个Fragment
     */
    override fun popFragment() {
        // Queued, not immediate. Does nothing when the back stack is empty.
        fragmentManager?.popBackStack()
    }

    /**
     * 隐藏Fragment
     *
     * @param fragment    fragment实例
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    override fun hideFragment(fragment: Fragment, animIn: Int, animOut: Int) {
        beginTransaction(animIn, animOut)?.hide(fragment)?.commitAllowingStateLoss()
    }

    /**
     * 显示隐藏的Fragment
     * @param fragment    fragment实例
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    override fun showFragment(fragment: Fragment, animIn: Int, animOut: Int) {
        beginTransaction(animIn, animOut)?.show(fragment)?.commitAllowingStateLoss()
    }

    /**
     * 开始fragment事务
     *
     * @param animIn      Fragment动画的id（in）
     * @param animOut     Fragment动画的id（out）
     */
    private fun beginTransaction(animIn: Int, animOut: Int): FragmentTransaction? {
        // Null until initFragmentUtil has run, so every operation before then silently does
        // nothing.
        return fragmentManager?.beginTransaction()?.apply {
            // Animations are set only when both ids are positive, so the default -1 or a 0 means
            // no animation. The same pair serves enter/exit and pop enter/pop exit.
            if (animIn > 0 && animOut > 0) {
                setCustomAnimations(animIn, animOut, animIn, animOut)
            }
        }
    }
}
