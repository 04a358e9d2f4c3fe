/*
 * Base DialogFragment that wraps a subclass layout in a background frame and controls the window
 * size. onCreate builds the helper kits from the attached context and parent fragment manager, so
 * they can be read only from onCreate onward. onCreateDialog removes the title and makes the
 * window transparent and full size. onStart then applies dialogWidth and dialogHeight, which
 * subclasses override to change the shown size.
 */
package com.ralranix.support.basecompat.app.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ralranix.support.basecompat.R
import com.ralranix.support.basecompat.app.listener.OnDismissOrCancelListener
import com.ralranix.support.basecompat.kit.FragmentKitImpl
import com.ralranix.support.basecompat.kit.KitImpl
import com.ralranix.support.basecompat.kit.core.IFragmentKit
import com.ralranix.support.basecompat.kit.core.IKit
import com.ralranix.support.basecompat.kit.ui.UIHelper

abstract class AbstractDialog : DialogFragment() {

    protected lateinit var iKit: IKit
    protected lateinit var uiHelper: UIHelper
    protected lateinit var iFragmentKit: IFragmentKit

    /**
     * Layout resource the subclass supplies for the dialog content; the default -1 is what
     * ActionBarFullScreenDialog's positive-id check skips.
     */
    open val layoutId: Int
        @LayoutRes get() = -1

    private var onDismissOrCancelListener: OnDismissOrCancelListener? = null

    /**
     * Applied to the window in onStart; wraps content here, while AbstractFullScreenDialog
     * overrides both to MATCH_PARENT.
     */
    protected open var dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    protected open var dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here rather than at construction because requireContext throws until the fragment
        // is attached; the lateinit fields throw if read before this runs.
        iKit = KitImpl(requireContext())
        uiHelper = UIHelper(requireContext())
        iFragmentKit = FragmentKitImpl(parentFragmentManager)

        setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The frame carries the dialog background drawable, so the window itself can stay
        // transparent around it.
        val frame = FrameLayout(inflater.context)
        frame.setBackgroundResource(R.drawable.basecompat_dialog_background)
        // Inflating with the frame as parent but not attaching keeps the layout's own params
        // resolved against a FrameLayout before addView attaches it.
        frame.addView(inflater.inflate(layoutId, frame, false))
        return frame
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Has to run before the dialog's content is set, which DialogFragment does after
            // onCreateDialog returns.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.let {
                it.setBackgroundDrawableResource(android.R.color.transparent)
                it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // Back presses with repeatCount 0 dismiss the fragment; returning false leaves the
            // event unconsumed for the dialog's own handling.
            setOnKeyListener { _, _, keyEvent ->
                if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK && keyEvent.repeatCount == 0) {
                    this@AbstractDialog.dismiss()
                }
                return@setOnKeyListener false
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs after onCreateDialog, so this size replaces the MATCH_PARENT layout set there.
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissOrCancelListener?.onDismissOrCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissOrCancelListener?.onDismissOrCancel()
    }

    /**
     * A null manager is ignored and an IllegalStateException from show is swallowed, so callers
     * need no checks; the tag is the runtime class's simple name.
     */
    fun show(fragmentManager: FragmentManager?) {
        if (fragmentManager == null) {
            return
        }

        try {
            show(fragmentManager, javaClass.simpleName)
        } catch (e: IllegalStateException) {
        }
    }

}
