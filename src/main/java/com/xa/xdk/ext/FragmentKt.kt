/*
 * Fragment helpers: data sharing through a fragment-scoped ShareVM, hosting a fragment in a bottom
 * sheet and dismissing it from inside, and running code once the window first gains focus.
 */
package com.xa.xdk.ext

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xa.xdk.R
import com.xa.xdk.ui.frag.BaseSheetFragment
import com.xa.xdk.ui.viewModel.ShareVM
import com.xa.xdk.ui.viewModel.ShareVMData

/**
 * ShareVM 提供fragment之间的数据共享
 */

fun Fragment.shareData(shareId: Int, obj: Any) {
    // ViewModelProviders.of(this) scopes ShareVM to this fragment, so deleteShareData reaches it
    // only through the same fragment.
    ViewModelProviders.of(this)
            .get(ShareVM::class.java)
            .share(ShareVMData.of(shareId, obj))
}

fun Fragment.deleteShareData(shareId: Int) {
    ViewModelProviders.of(this)
            .get(ShareVM::class.java)
            .let { ShareVM.delete(it, shareId) }
}

fun Fragment.showAsBottomSheet(
        height: Int? = null,
        cancelable: Boolean = true,
        backgroundResId: Int = R.drawable.shape_top_corner_12_white,
        ratio: Float? = null,
        dismissListener: (() -> Unit)? = null): BaseSheetFragment =
        PuppetBottomSheetFragment().apply {
            // The receiver fragment becomes the sheet's content, and the sheet is shown right
            // after setup.
            setContent(this@showAsBottomSheet)
            setBgResId(backgroundResId)
            height?.let {
                setHeight(it)
            }
            setCancelable(cancelable)
            if (!cancelable) {
                disableDrag()
            }
            ratio?.let {
                setHalfRatio(it)
            }
            setDismissCallback { dismissListener?.invoke() }
        }.also { it.show() }

/**
 * requireParentFragment throws without a parent; a parent that is not a BottomSheetDialogFragment
 * makes this return null.
 */
fun Fragment.dismissBottomSheet() =
        (requireParentFragment() as? BottomSheetDialogFragment)?.dismiss()

/**
 * 在fragment 的window创建后
 */
fun Fragment.donOnWindowFocused(action: () -> Unit) {
    val listener = object : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (hasFocus) {
                action()
                view?.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
            }
        }
    }
    // A null view registers nothing, so action never runs; otherwise the listener removes itself
    // after the first focus gain, running action once.
    view?.viewTreeObserver?.addOnWindowFocusChangeListener(listener)
}
