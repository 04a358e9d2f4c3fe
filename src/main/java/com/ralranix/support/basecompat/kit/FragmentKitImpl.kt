/*
 * Runs single-fragment transactions on one FragmentManager, committing once per call. Overloads
 * without animation ids pass the platform fade_in and fade_out pair. Custom animations are set
 * only when both ids are positive, and the same pair is reused for pop enter and exit. Added and
 * replaced fragments are tagged with their class's simple name, which findFragment looks up.
 */
package com.ralranix.support.basecompat.kit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralranix.support.basecompat.kit.core.IFragmentKit

/**
 * Fragment工具
 */

@Deprecated(message = "停止使用")
class FragmentKitImpl constructor(private val fragmentManager: FragmentManager) : IFragmentKit {

    override fun hideFragment(fragment: Fragment) {
        hideFragment(fragment, android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun hideFragment(fragment: Fragment, animIn: Int, animOut: Int) {
        // commit() only schedules the transaction, so the fragment is hidden later on the main
        // thread. Committing after the host has saved its state throws.
        this.fragmentManager.beginTransaction().apply {
            // Passing 0 for either id skips animations entirely; for example, (fade_in, 0) runs
            // the transaction unanimated.
            if (animIn > 0 && animOut > 0) {
                setCustomAnimations(animIn, animOut, animIn, animOut)
            }
        }.hide(fragment).commit()
    }

    override fun showFragment(fragment: Fragment) {
        showFragment(fragment, android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun showFragment(fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentManager.beginTransaction().apply {
            if (animIn > 0 && animOut > 0) {
                setCustomAnimations(animIn, animOut, animIn, animOut)
            }
        }.show(fragment).commit()
    }

    /**
     * Delegates to addFragmentToStack, so unlike the four-argument overload, this add is recorded
     * on the back stack.
     */
    override fun addFragment(layoutId: Int, fragment: Fragment) {
        addFragmentToStack(layoutId, fragment, android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun addFragment(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) {
        // Two instances of one class share this tag, so findFragment returns only one of them.
        val tag = fragment.javaClass.simpleName
        fragmentManager.beginTransaction().apply {
            if (animIn > 0 && animOut > 0) {
                setCustomAnimations(animIn, animOut, animIn, animOut)
            }
        }.add(layoutId, fragment, tag).commit()
    }

    override fun replaceFragment(layoutId: Int, fragment: Fragment) {
        replaceFragment(layoutId, fragment, android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun replaceFragment(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) {
        val tag = fragment.javaClass.simpleName
        fragmentManager.beginTransaction().apply {
            if (animIn > 0 && animOut > 0) {
                setCustomAnimations(animIn, animOut, animIn, animOut)
            }
        }.replace(layoutId, fragment, tag).commit()
    }

    override fun removeFragment(fragment: Fragment) {
        removeFragment(fragment, android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun removeFragment(fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentManager.beginTransaction().apply {
            if (animIn > 0 && animOut > 0) {
                setCustomAnimations(animIn, animOut, animIn, animOut)
            }
        }.remove(fragment).commit()
    }

    /**
     * Returns null when no fragment carries this tag or its transaction has not executed yet.
     */
    override fun findFragment(tag: String): Fragment? {
        return fragmentManager.findFragmentByTag(tag)
    }

    override fun addFragmentToStack(layoutId: Int, fragment: Fragment) {
        addFragmentToStack(layoutId, fragment, android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Every entry uses the back stack name XAG, so entries cannot be told apart by name.
     */
    override fun addFragmentToStack(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) {
        val tag = fragment.javaClass.simpleName
        fragmentManager.beginTransaction().apply {
            if (animIn > 0 && animOut > 0) {
                setCustomAnimations(animIn, animOut, animIn, animOut)
            }
        }.add(layoutId, fragment, tag).addToBackStack("XAG").commit()
    }

    /**
     * Pops the top back stack entry asynchronously; nothing happens when the stack is empty.
     */
    override fun popFragment() {
        fragmentManager.popBackStack()
    }
}
