package com.ralranix.faceverify.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralranix.faceverify.databinding.IdAuthDialogLoadingBinding

/**
 * The loading dialog of the identity check: a spinner with the text of the argument "TITLE",
 * hidden when there is none. Back doesn't close it.
 */
class DialogLoading : DialogFragment() {

    private lateinit var binding: IdAuthDialogLoadingBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setDimAmount(0.75f)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IdAuthDialogLoadingBinding.inflate(inflater, container, false)
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("TITLE")
        binding.loadingText.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.loadingText.text = title
    }

    /**
     * Shown again while on show, it is removed first, so that it is not added twice. A failure (a
     * commit after the state was saved) is only logged, and the dialog does not show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
