/*
 * Bottom sheet with cancel and confirm actions that reports confirmation through an optional
 * lambda. The style is set in onCreate, the dialog window is dimmed and given a key listener in
 * onCreateDialog, and the click handlers are bound in onViewCreated once the binding exists. Key
 * events on the sheet are passed on to the hosting activity.
 */
package com.ralranix.faceverify.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralranix.faceverify.R
import com.ralranix.faceverify.databinding.IdAuthDialogBottomBinding

internal class BottomSheet1Dialog : BottomSheetDialogFragment() {

    private lateinit var binding: IdAuthDialogBottomBinding

    private fun dismissOnClick(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }

    /**
     * Forwards key down and up events to the activity so its key handling still sees them while
     * the sheet has focus; the isAdded check skips forwarding once the fragment is detached and
     * activity may be null.
     */
    private fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        if (isAdded) {
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    activity?.onKeyDown(i, event)
                }
                KeyEvent.ACTION_UP -> {
                    activity?.onKeyUp(i, event)
                }
                else -> {

                }
            }
        }
        // Returning false leaves the event unconsumed, so the dialog's own handling (such as Back
        // dismissing it) still runs.
        return false
    }

    /**
     * Must be assigned by the caller before the user taps; if null, confirming only dismisses the
     * sheet.
     */
    var confirmCallback: (() -> Unit)? = null

    /**
     * The sheet is dismissed before the callback runs, so the callback never sees it still
     * showing.
     */
    private fun onConfirmClick(c: View) {
        dismiss()
        confirmCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = IdAuthDialogBottomBinding.inflate(inflater, container, false)
        binding = inflate
        return inflate.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.setDimAmount(0.75f)

        dialog.setOnKeyListener { di, i, event ->
            onKey(di, i, event)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBottomCancel.setOnClickListener(::dismissOnClick)
        // Tapping the title view is what counts as confirmation.
        binding.tvBottomTitle.setOnClickListener(::onConfirmClick)

    }


}
