/*
 * Routes a back press through the fragments of a FragmentManager, newest first. The first visible
 * FragmentBackHandler that returns true from onBackPressed consumes the press. Otherwise, unless
 * the caller is the main page, the back stack is popped past Glide's request-manager fragments.
 * The result tells whether any fragment remains.
 */
package vector.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.manager.SupportRequestManagerFragment

object BackHandlerHelper {

    /**
     * 将事件交给Fragment处理，
     * 如果这个Fragment并没有消耗这个事件，
     * 则会按照FragmentManager的添加顺序回溯，
     * 直到有Fragment消耗这个事件。
     *
     * 如果所有Fragment都没有处理，
     * 则直接按返回键finishCurrentActivity当前Activity。
     */
    fun handleBackPress(fragmentManager: FragmentManager, isMainPage: Boolean = false): Boolean {

        fragmentManager.fragments.reversed().forEach {
            if (isFragmentBackHandled(it)) {
                return true
            }
        }

        // On the main page an unhandled press returns false without popping anything.
        if (isMainPage) {
            return false
        }

        return if (fragmentManager.backStackEntryCount > 0) {
            val tempFragmentList = ArrayList<Fragment>()
            // tempFragmentList is a separate copy, so removing from it does not disturb this loop.
            // E.g. fragments [A, B, Glide] are visited as Glide then B: two pops, then a stop with
            // [A] left, so the result is true.
            for (fragment in fragmentManager.fragments.reversed().also { tempFragmentList.addAll(it) }) {
                if (fragment !is SupportRequestManagerFragment/*是否是透明Fragment Glide*/) {
                    fragmentManager.popBackStackImmediate()
                    tempFragmentList.remove(fragment)
                    break
                }
                fragmentManager.popBackStackImmediate()//必须pop栈
                tempFragmentList.remove(fragment)

            }
            tempFragmentList.isNotEmpty()//如果栈掉完了直接返回false，否则返回true
        } else {
            false
        }
    }

    /**
     * HandleBackPress with child fragmentManager
     * 子fragment
     */
    fun handleBackPress(fragment: Fragment): Boolean {
        return handleBackPress(fragment.childFragmentManager)
    }

    /**
     * Activity fragment 返回操作
     */
    fun handleBackPress(fragmentActivity: FragmentActivity, isMainPage: Boolean = false): Boolean {
        return handleBackPress(fragmentActivity.supportFragmentManager, isMainPage)
    }

    /**
     * fragment返回操作 ， fragment需实现(FragmentBackHandler interface)
     */
    private fun isFragmentBackHandled(fragment: Fragment?): Boolean {
        return fragment?.takeIf {
            // The conditions short-circuit, so onBackPressed runs only for visible
            // FragmentBackHandler fragments, and a null fragment counts as not handled.
            it.isVisible
                    && fragment.userVisibleHint // getUserVisibleHint() 可用来判断Fragment是否可见
                    && fragment is FragmentBackHandler
                    && fragment.onBackPressed()
        } != null
    }
}
