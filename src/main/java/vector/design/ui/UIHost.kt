/*
 * Gives a host no-op setup steps by default and an init() that runs them in a fixed order, so
 * implementers override only the steps they need. The background setters all act on whatever
 * getHostView() returns.
 */
package vector.design.ui

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat

interface UIHost<HOST : UIHost<HOST>> : InitAction {
    /**
     * Unchecked cast that is valid only when HOST is the implementing type itself.
     */
    val self: HOST
        get() = this as HOST
    fun getHostView(): View

    /**
     * Runs the setup steps in order.
     */
    fun init() {
        initNavBar()
        initViews()
        bindListener()
        bindVM()
        initData()
    }

    override fun initNavBar() = Unit

    override fun initViews() = Unit
    override fun bindListener() = Unit
    override fun bindVM() = Unit
    override fun initData() = Unit
    fun onHostDestroy() = Unit

    /**
     * 设置背景
     */
    fun setBackground(background: Drawable) {
        ViewCompat.setBackground(getHostView(), background)
    }

    fun setBackgroundColor(color: Int) {
        getHostView().setBackgroundColor(color)
    }

    fun setBackgroundResource(resId: Int) {
        getHostView().setBackgroundResource(resId)
    }
}
