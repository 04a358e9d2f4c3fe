/*
 * Lifecycle-aware screen contract for showing and hiding a loading indicator.
 */
package com.ralranix.faceverify.base

import androidx.lifecycle.LifecycleOwner

interface IUIView : LifecycleOwner {

    fun showLoading(txt: String?)

    fun dismissLoading()

}
