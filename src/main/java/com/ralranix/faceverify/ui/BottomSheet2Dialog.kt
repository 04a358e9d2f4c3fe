/*
 * Bottom sheet offering re-upload, identity authentication or cancel, reporting the choice through
 * a Listener. It reads a "single" boolean from its arguments when the view is created, so it must
 * be shown with an arguments bundle. Style, dimmed window and a key listener that forwards key
 * events to the hosting activity are set up before the view; click handlers are bound afterwards.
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
import com.ralranix.faceverify.databinding.IdAuthDialogMoreSelectBinding

class BottomSheet2Dialog : BottomSheetDialogFragment() {

    private lateinit var binding: IdAuthDialogMoreSelectBinding
    /**
     * Set by the caller before showing; with no listener the action buttons only dismiss the
     * sheet.
     */
    internal var listener: Listener? = null
    private fun dismissOnClick(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }

    /**
     * Passes key down and up events to the activity while added, and returns false so the dialog's
     * default key handling, such as Back, still applies.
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
        return false
    }

    /**
     * Dismisses first, then notifies the listener of the chosen action.
     */
    private fun onGotoIdentityAuthClick(c: View) {
        dismiss()
        listener?.onGotoIdentityAuth()
    }

    private fun onReUploadClick(c: View) {
        dismiss()
        listener?.onReUpload()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = IdAuthDialogMoreSelectBinding.inflate(inflater, container, false)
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
        // requireArguments throws if no arguments bundle was supplied; a missing "single" key
        // reads as false.
        val single = requireArguments().getBoolean("single", false)

        binding.btnCancel.setOnClickListener(::dismissOnClick)
        binding.btnReUploadPhoto.setOnClickListener(::onReUploadClick)

        // When "single" is true the identity authentication option is hidden, leaving only
        // re-upload and cancel; for example single=false shows all three buttons.
        binding.btnGotoIdentityAuth.visibility = if (single) View.GONE else View.VISIBLE
        binding.btnGotoIdentityAuth.setOnClickListener(::onGotoIdentityAuthClick)

    }

    /**
     * Receives the option chosen in the sheet; only one method is called per tap.
     */
    interface Listener {

        fun onReUpload()
        fun onGotoIdentityAuth()

    }

    companion object Placeholder

}
