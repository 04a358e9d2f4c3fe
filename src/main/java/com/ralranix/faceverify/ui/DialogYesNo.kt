/*
 * Non-cancelable yes/no dialog whose texts and listener are plain properties that the caller sets
 * before it is shown. onCreateDialog makes the window title-less, transparent, full-screen and
 * dimmed; onViewCreated copies the texts into the views and binds both buttons. Each button
 * dismisses the dialog and then calls the matching ActionListener method.
 */
package com.ralranix.faceverify.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ralranix.faceverify.databinding.IdAuthDialogYesnoBinding

class DialogYesNo : DialogFragment() {

    private lateinit var binding: IdAuthDialogYesnoBinding
    /**
     * Texts are read only in onViewCreated, so changes made after the view exists are not shown.
     */
    var message: String? = null
    var title: String? = ""
    var noText: String? = ""
    var yesText: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = IdAuthDialogYesnoBinding.inflate(inflater, container, false)
        binding = inflate
        return inflate.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState);
        // Back presses and outside taps do not close the dialog, so only the two buttons dismiss
        // it.
        isCancelable = false
        // Must be requested before the dialog's content is set, which happens after onCreateDialog
        // returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            // The full-screen transparent window lets the inflated layout draw its own background
            // and positioning.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0.75f)
        }
        return dialog;
    }

    interface ActionListener {
        fun onYes(): Unit
        fun onNo()
    }

    /**
     * Optional; without it both buttons simply dismiss the dialog.
     */
    var listener: ActionListener? = null

    private fun onNoClick(c: View) {
        dismiss()
        listener?.onNo()
    }

    private fun onYesClick(c: View) {
        dismiss()
        listener?.onYes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TextUtils.isEmpty treats null as empty, so the view is hidden when message is null or
        // "".
        binding.dialogYesNoTitle.visibility = if (TextUtils.isEmpty(this.message)) View.GONE else View.VISIBLE
        binding.dialogYesNoTitle.text = message
        binding.dialogYesNoMsg.text = title

        binding.dialogBtnNo.text = noText
        binding.dialogBtnYes.text = yesText

        binding.dialogBtnNo.setOnClickListener(::onNoClick)
        binding.dialogBtnYes.setOnClickListener(::onYesClick)

    }
}
