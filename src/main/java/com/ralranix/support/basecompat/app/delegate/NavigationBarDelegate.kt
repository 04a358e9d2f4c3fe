/*
 * Declares navigation bar visibility toggling, plus a variant taking an onChanged callback.
 */
package com.ralranix.support.basecompat.app.delegate

interface NavigationBarDelegate {
    fun setNavigationBarVisible(visible: Boolean)

    fun setNavigationBarVisible(visible: Boolean, onChanged: () -> Unit)
}
