/*
 * Makes AbstractDialog fill the screen by overriding the size applied in onStart, and gives
 * subclasses an initView hook that onViewCreated calls once the view exists.
 */
package com.ralranix.support.basecompat.app.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

abstract class AbstractFullScreenDialog : AbstractDialog() {
    protected override var dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    protected override var dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}
}
