/*
 * Declares a screen's layout id and setup hooks; the header and footer view ids default to 0.
 */
package vector.design.ui

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

interface InitAction {
    @get:LayoutRes
    val layoutId: Int

    fun initNavBar()

    fun initViews()

    fun bindListener()

    fun bindVM()

    fun initData()

    @IdRes
    fun getContentHeaderViewId(): Int = 0

    @IdRes
    fun getContentFooterViewId(): Int = 0

}
