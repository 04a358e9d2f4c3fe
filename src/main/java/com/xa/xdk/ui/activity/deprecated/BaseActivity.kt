/*
 * Base activity that inflates a layout supplied by a subclass, runs the initView, initListener and
 * initData hooks in that order, and then flattens the status bar. Inflation is either synchronous
 * or done through AsyncLayoutInflater. In the async case the hooks run later in the inflater
 * callback, after setupStatusBar has already run. Every IFragment operation is forwarded to one
 * FragmentUtil, which onCreate binds to supportFragmentManager before anything else. Activity
 * launches pass through the login service first, and back presses pass through BackHandlerHelper
 * first.
 */
package com.xa.xdk.ui.activity.deprecated

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.xa.xdk.ext.userService
import com.xa.xdk.ui.frag.XDKBaseFragment
import vector.ext.flatStatusBar
import vector.util.BackHandlerHelper
import vector.util.FragmentUtil
import vector.util.IFragment
import vector.util.StatusBarUtil

@Deprecated(message = "replace by com.xa.xdk.ui.activity.*")
abstract class BaseActivity : AppCompatActivity(), IFragment {
    protected var TAG = this::class.simpleName

    /**
     * Assigning true makes the status bar text black and false makes it white. The initial true is
     * applied only by setupStatusBar, because the setter does not run for the initializer.
     */
    protected var isDark = true
        set(value) {
            StatusBarUtil.setTextColor(this, if (value) Color.BLACK else Color.WHITE)
            field = value
        }

    /**
     * When true, the layout is inflated with AsyncLayoutInflater and the three hooks are deferred
     * to its callback.
     */
    protected open var isAsyncInflate = false

    private val fragmentUtil = FragmentUtil()

    /**
     * A value of zero or less skips setContentView and all three init hooks.
     */
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound first so the fragment helpers already work inside initView and the other hooks.
        initFragmentUtil(supportFragmentManager)
        layoutId.takeIf { it > 0 }?.let { layoutId ->
            if (isAsyncInflate) {
                // Inflated with a null parent; setContentView and the hooks then run on the main
                // thread once inflation completes.
                AsyncLayoutInflater(this).inflate(layoutId, null) { view, _, _ ->
                    setContentView(view)
                    initView()
                    initListener()
                    initData(savedInstanceState)
                }
            } else {
                setContentView(layoutId)
                initView()
                initListener()
                initData(savedInstanceState)
            }
        }
        // Runs right after the synchronous branch, but before the async callback fires.
        setupStatusBar()
    }

    private fun setupStatusBar() {
        window.flatStatusBar()
        if (isDark) StatusBarUtil.setTextColor(this, Color.BLACK)
    }

    open fun initView() {
        // override me
    }

    open fun initListener() {
        // override me
    }

    open fun initData(savedInstanceState: Bundle?) {
        // override me
    }

    override fun onBackPressed() {
        // The default back behaviour runs only when BackHandlerHelper reports that the press was
        // not consumed.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed()
        }
    }

    /**
     * Replaces directly through supportFragmentManager rather than fragmentUtil, with no animation
     * and no back stack entry.
     */
    protected fun showFragment(viewId: Int, fragmentXDK: XDKBaseFragment) {
        supportFragmentManager.beginTransaction().replace(viewId, fragmentXDK).commit()
    }

    protected fun exitActivity() {
        // The isFinishing check keeps a repeated call from finishing again.
        if (!isFinishing) finish()
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        // If userService exists and checkIntentWithLogin returns an intent, that intent is
        // launched instead. A null service or a null result launches the original intent
        // unchanged.
        userService?.checkIntentWithLogin(this, intent)?.apply {
            super.startActivityForResult(this, requestCode, options)
        } ?: super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * Each IFragment method from here down passes its arguments straight to fragmentUtil.
     */
    override fun addFragment(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentUtil.addFragment(layoutId, fragment, animIn, animOut)
    }

    override fun addFragment(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentUtil.addFragment(container, fragment, animIn, animOut)
    }

    override fun addFragmentToStack(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentUtil.addFragmentToStack(layoutId, fragment, animIn, animOut)
    }

    override fun addFragmentToStack(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentUtil.addFragmentToStack(container, fragment, animIn, animOut)
    }

    override fun <T : Fragment> findAllFragment(clazz: Class<T>): MutableList<T>? {
        return fragmentUtil.findAllFragment(clazz)
    }

    override fun <T : Fragment> findFragment(clazz: Class<T>): T? {
        return fragmentUtil.findFragment(clazz)
    }

    override fun findFragment(tag: String): Fragment? {
        return fragmentUtil.findFragment(tag)
    }

    override fun hideFragment(fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentUtil.hideFragment(fragment, animIn, animOut)
    }

    override fun initFragmentUtil(fragmentManager: FragmentManager) {
        fragmentUtil.initFragmentUtil(fragmentManager)
    }

    override fun <T : Fragment> popAllFragment(clazz: Class<T>) {
        fragmentUtil.popAllFragment(clazz)
    }

    override fun popFragment() {
        fragmentUtil.popFragment()
    }

    override fun removeFragment(fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentUtil.removeFragment(fragment, animIn, animOut)
    }

    override fun replaceFragment(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentUtil.replaceFragment(layoutId, fragment, animIn, animOut)
    }

    override fun replaceFragment(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentUtil.replaceFragment(container, fragment, animIn, animOut)
    }

    override fun replaceFragmentToStack(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentUtil.replaceFragmentToStack(layoutId, fragment, animIn, animOut)
    }

    override fun replaceFragmentToStack(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentUtil.replaceFragmentToStack(container, fragment, animIn, animOut)
    }

    override fun showFragment(fragment: Fragment, animIn: Int, animOut: Int) {
        fragmentUtil.showFragment(fragment, animIn, animOut)
    }
}
