/*
 * Generic BaseDialog whose show returns this instance cast to T for chaining; a null manager or an
 * IllegalStateException from show skips showing but still returns it.
 */
package com.ralranix.support.basecompat.app.dialogs

import androidx.fragment.app.FragmentManager

import com.ralranix.support.basecompat.app.BaseDialog

abstract class CommonDialog<T> : BaseDialog(), IShowDialog<T> {
    /**
     * The cast is unchecked, so T has to be a type this instance actually has.
     */
    @Suppress("UNCHECKED_CAST")
    override fun show(fragmentManager: FragmentManager?): T {
        if (fragmentManager == null) {
            return this as T
        }

        try {
            show(fragmentManager, javaClass.simpleName)
        } catch (e: IllegalStateException) {
        }
        return this as T
    }

}
