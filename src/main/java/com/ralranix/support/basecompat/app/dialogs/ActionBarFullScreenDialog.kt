/*
 * Full-screen dialog whose view is an action-bar layout with a title and back button, replacing
 * AbstractDialog's frame with a dark background. The subclass layout, if any, goes into the
 * content container, and the back button dismisses the dialog.
 */
package com.ralranix.support.basecompat.app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralranix.support.basecompat.R

abstract class ActionBarFullScreenDialog : AbstractFullScreenDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.basecompat_dialog_actionbar, container, false)
        view.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.basecompat_background_dark
            )
        )
        // Only positive ids are inflated, so the default -1 leaves the content container empty.
        if (layoutId > 0) {
            inflater.inflate(
                layoutId,
                view.findViewById<ViewGroup>(R.id.ctn_content),
                true
            )
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Kept in the field so onViewCreated can show a title set before the view exists; once the
     * fragment is added, the text view is updated directly.
     */
    var title: String? = null
        set(value) {
            field = value
            if (isAdded) {
                view?.findViewById<TextView>(R.id.tv_title)!!.text = value
            }
        }
}
