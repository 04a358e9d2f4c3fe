/*
 * A configurable dialog with an optional title, icon, message, sub-message and checkbox, plus one
 * confirm button. Chained setters only store values in fields, and nothing is read until
 * onViewCreated, so configure the dialog before it is shown. At view creation each nonzero
 * resource ID is turned into its string or drawable, and that result wins over any plain value
 * set. Parts that end up empty are hidden, and the checkbox and button listeners are attached.
 * Checkbox changes are written back into optionChecked, so the OK callback can read them through
 * isOptionChecked.
 */
package com.ralranix.support.basecompat.app.dialogs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat

import com.ralranix.support.basecompat.R
import com.ralranix.support.basecompat.kit.ui.postUI

class OKDialog : CommonDialog<OKDialog>() {

    /**
     * A nonzero value replaces title in onViewCreated, even if setTitle(String) was called later.
     */
    private var titleId: Int = 0

    private var title: String = ""

    private var iconId: Int = 0

    private var iconDrawable: Drawable? = null

    private var optionMessageId: Int = 0

    private var optionMessage: String = ""

    private var messageId: Int = 0

    private var message: String = ""

    private var subMessageId: Int = 0

    private var subMessage: String = ""

    /**
     * Defaults to the standard OK label, so the button has text when no setter is used.
     */
    private var okTextId: Int = R.string.basecompat_button_ok

    private var okText = ""

    /**
     * When false, the dialog stays open after OK and the callback must close it.
     */
    private var dismissAfterClick: Boolean = true

    /**
     * When true, both message views switch to start alignment once either wraps; otherwise they
     * stay centred.
     */
    private var autoAdjustTextAlign: Boolean = true

    /**
     * Holds the initial checkbox state, and is then updated by the checkbox listener while the
     * dialog is shown.
     */
    private var optionChecked: Boolean = false

    private var optionVisible: Boolean = false

    /**
     * Receives this dialog, so the handler can read isOptionChecked or dismiss it itself.
     */
    private var okClickAction: ((OKDialog) -> Unit)? = null

    fun setTitle(resId: Int): OKDialog {
        titleId = resId
        return this
    }

    /**
     * Does not clear titleId, so an earlier setTitle(resId) call still takes precedence.
     */
    fun setTitle(title: String): OKDialog {
        this.title = title
        return this
    }

    fun setIcon(drawable: Drawable): OKDialog {
        iconDrawable = drawable
        return this
    }

    fun setIcon(resId: Int): OKDialog {
        iconId = resId
        return this
    }

    fun setOptionText(text: String): OKDialog {
        this.optionMessage = text
        return this
    }

    fun setOptionText(resId: Int): OKDialog {
        optionMessageId = resId
        return this
    }

    fun setMessage(message: String): OKDialog {
        this.message = message
        return this
    }

    fun setMessage(resId: Int): OKDialog {
        messageId = resId
        return this
    }

    fun setSubMessage(subMessage: String): OKDialog {
        this.subMessage = subMessage
        return this
    }

    fun setOptionChecked(checked: Boolean): OKDialog {
        optionChecked = checked
        return this
    }

    /**
     * While the dialog is shown this reflects the user's latest toggle, not only the value passed
     * to setOptionChecked.
     */
    fun isOptionChecked() = optionChecked

    fun setOptionVisible(visible: Boolean): OKDialog {
        optionVisible = visible
        return this
    }

    fun setDismissAfterClick(enabled: Boolean): OKDialog {
        this.dismissAfterClick = enabled
        return this
    }

    fun setAutoAdjustTextAlign(enabled: Boolean): OKDialog {
        this.autoAdjustTextAlign = enabled
        return this
    }

    /**
     * Clears okTextId so the default resource label no longer overrides this string.
     */
    fun setOkText(text: String): OKDialog {
        okText = text
        okTextId = 0
        return this
    }

    fun setOkText(resId: Int): OKDialog {
        okTextId = resId
        return this
    }

    fun setOnOkClick(action: ((OKDialog) -> Unit)?): OKDialog {
        okClickAction = action
        return this
    }

    /**
     * Fixes the width to a dimension resource and lets the height follow the content before the
     * layout is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogWidth = requireContext().resources.getDimension(R.dimen.basecompat_dialog_width_3).toInt()
        dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        setContentView(R.layout.basecompat_dialog_ok)
    }

    /**
     * Turns stored values into view state. Resource IDs are resolved here, so they use the
     * fragment's current context and configuration.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (titleId != 0) {
            title = getString(titleId)
        }
        // An empty title collapses the title view with GONE, so it takes no space.
        if (title.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).text = title
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        }
        // A nonzero iconId replaces any drawable given through setIcon(Drawable).
        if (iconId != 0) {
            iconDrawable = ResourcesCompat.getDrawable(view.context.resources, iconId, null)
        }
        if (iconDrawable == null) {
            requireView().findViewById<ImageView>(R.id.iv_icon).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_icon).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_icon).setImageDrawable(iconDrawable)
        }
        if (messageId != 0) {
            message = getString(messageId)
        }
        if (message.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_message).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_message).text = message
            requireView().findViewById<TextView>(R.id.tv_message).gravity = Gravity.CENTER
            requireView().findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
        }
        if (subMessageId != 0) {
            subMessage = getString(subMessageId)
        }
        if (subMessage.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_sub_message).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_sub_message).text = subMessage
            requireView().findViewById<TextView>(R.id.tv_sub_message).gravity = Gravity.CENTER
            requireView().findViewById<TextView>(R.id.tv_sub_message).visibility = View.VISIBLE
        }
        adjustTextAlign()
        // The checked state is set before the listener is attached, so the initial value is not
        // echoed back through it.
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_option).isChecked = optionChecked
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_option).visibility =
            if (optionVisible) View.VISIBLE else View.GONE
        if (optionMessageId != 0) {
            optionMessage = getString(optionMessageId)
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_option).text = optionMessage
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_option).setOnCheckedChangeListener { _, isChecked ->
            optionChecked = isChecked
        }
        if (okTextId != 0) {
            okText = getString(okTextId)
        }
        requireView().findViewById<Button>(R.id.btn_ok).text = okText
        // The callback runs before dismissal, so it still sees the dialog and its checkbox state.
        requireView().findViewById<Button>(R.id.btn_ok).setOnClickListener {
            okClickAction?.invoke(this)
            if (dismissAfterClick) {
                dismiss()
            }
        }

    }

    /**
     * Resets both message views to centre before any check. Lines are only counted after layout,
     * so that check is posted.
     */
    private fun adjustTextAlign() {
        requireView().findViewById<TextView>(R.id.tv_message).gravity = Gravity.CENTER
        requireView().findViewById<TextView>(R.id.tv_sub_message).gravity = Gravity.CENTER
        if (autoAdjustTextAlign) {
            // Once laid out, align to start if either message wraps onto several lines
            postUI(this) {
                // One wrapped view moves both to START. For example, a two-line message with a
                // one-line sub-message left-aligns both, so they stay matched.
                if (requireView().findViewById<TextView>(R.id.tv_message).lineCount > 1 || requireView().findViewById<TextView>(
                        R.id.tv_sub_message
                    ).lineCount > 1
                ) {
                    requireView().findViewById<TextView>(R.id.tv_message).gravity =
                        Gravity.START
                    requireView().findViewById<TextView>(R.id.tv_sub_message).gravity =
                        Gravity.START
                }
            }
        }
    }
}
