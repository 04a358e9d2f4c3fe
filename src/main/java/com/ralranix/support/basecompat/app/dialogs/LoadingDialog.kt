package com.ralranix.support.basecompat.app.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.ralranix.support.basecompat.R
import com.ralranix.support.basecompat.kit.ui.postUI

/**
 * Builder-style loading dialog. Values set before showing are applied in onViewCreated; message
 * and sub-message setters also refresh the views once the dialog is added.
 */
class LoadingDialog: CommonDialog<LoadingDialog>() {
    private var titleId: Int = 0
    /**
     * This defaults to a resource, which onViewCreated uses unless setCancelText(String) clears
     * it to 0.
     */
    private var cancelTextId: Int = R.string.basecompat_button_cancel

    private var title: String = ""
    @ColorInt private var indicatorColor: Int = Color.WHITE
    private var message: String = ""
    private var subMessage: String = ""
    private var indicatorVisible: Boolean = true
    private var cancelVisible: Boolean = false
    private var cancelText: String = ""
    private var messageId: Int = 0
    private var subMessageId: Int = 0

    private var cancelClickAction: ((LoadingDialog) -> Unit)? = null
    private var dismissAfterClick: Boolean = true
    private var autoAdjustTextAlign: Boolean = true

    fun setTitle(@StringRes resId: Int): LoadingDialog {
        titleId = resId
        return this
    }

    fun setTitle(title: String): LoadingDialog {
        this.title = title
        return this
    }

    fun setIndicatorColor(@ColorInt color: Int): LoadingDialog {
        indicatorColor = color
        return this
    }

    /**
     * Set loading message.
     *
     * @param message message string
     * @return this
     */
    @MainThread
    fun setMessage(message: String): LoadingDialog {
        this.message = message
        // Clears any earlier resource id, because updateMessage lets a non-zero messageId
        // overwrite this string.
        this.messageId = 0
        // Before the dialog is added there is no view, and the lookups in updateMessage would
        // throw. The value is applied later in onViewCreated.
        if (isAdded) {
            updateMessage()
        }
        return this
    }

    /**
     * Set loading message.
     *
     * @param resId resId of the message
     * @return this
     */
    @MainThread
    fun setMessage(@StringRes resId: Int): LoadingDialog {
        // The resource is resolved on the next update, and it takes precedence over a string set
        // earlier.
        this.messageId = resId
        if (isAdded) {
            updateMessage()
        }
        return this
    }

    /**
     * Set loading submessage.
     *
     * @param subMessage submessage string
     * @return this
     */
    @MainThread
    fun setSubMessage(subMessage: String): LoadingDialog {
        this.subMessage = subMessage
        // Same guard as setMessage: without a view, the stored value waits for onViewCreated.
        if (isAdded) {
            updateSubMessage()
        }
        return this
    }

    /**
     * Toggle loading indicator.
     *
     * @param visible visible loading indicator?
     * @return this
     */
    fun setIndicatorVisible(visible: Boolean): LoadingDialog {
        indicatorVisible = visible
        return this
    }

    /**
     * Toggle cancel button visibility.
     *
     * @param visible visible cancel button?
     * @return this
     */
    fun setCancelVisible(visible: Boolean): LoadingDialog {
        cancelVisible = visible
        return this
    }

    /**
     * Dismiss after click cancel button?
     *
     * @param enabled dismiss after click cancel button?
     * @return this
     */
    fun setDismissAfterClick(enabled: Boolean): LoadingDialog {
        dismissAfterClick = enabled
        return this
    }

    /**
     * Auto adjust message gravity for showing better on multi lines.
     *
     * @param enabled auto adjust message gravity?
     * @return this
     */
    fun setAutoAdjustTextAlign(enabled: Boolean): LoadingDialog {
        autoAdjustTextAlign = enabled
        return this
    }

    /**
     * Set cancel button text string.
     *
     * @param text button text string
     * @return this
     */
    fun setCancelText(text: String): LoadingDialog {
        cancelText = text
        cancelTextId = 0
        return this
    }

    /**
     * Set cancel button text string.
     *
     * @param resId resId of the button text
     * @return this
     */
    fun setCancelText(@StringRes resId: Int): LoadingDialog {
        cancelTextId = resId
        return this
    }

    /**
     * Set cancel button click action.
     *
     * @param action click action function
     * @return this
     */
    @MainThread
    fun setOnCancelClick(action: ((dialog: LoadingDialog) -> Unit)?): LoadingDialog {
        cancelClickAction = action
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getDimension returns pixels as a float. toInt truncates the fraction.
        dialogWidth = requireContext().resources.getDimension(R.dimen.basecompat_dialog_width).toInt()
        dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        // Back press and outside touches do not close the dialog. Only the cancel button or an
        // explicit dismiss() does.
        setCancelable(false)
        setContentView(R.layout.basecompat_dialog_loading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resources can only be resolved once attached, so a resource title replaces the string
        // here. An empty title hides the title view.
        if (titleId != 0) title = getString(titleId)
        if (title.isEmpty()) view?.findViewById<TextView>(R.id.tv_title)!!.visibility = View.GONE
        else {
            view?.findViewById<TextView>(R.id.tv_title)!!.text = title
            view?.findViewById<TextView>(R.id.tv_title)!!.visibility = View.VISIBLE
        }

        if (indicatorColor<=0) indicatorColor = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)

        // Applies messages stored before the view existed.
        updateMessage()
        updateSubMessage()

        view?.findViewById<View>(R.id.indicator_loading)!!.visibility = if (indicatorVisible) View.VISIBLE else View.GONE
        // The cancel flag toggles the whole button group, not just the button.
        view?.findViewById<LinearLayout>(R.id.vg_buttons)!!.visibility = if (cancelVisible) View.VISIBLE else View.GONE

        if (cancelTextId != 0) cancelText = getString(cancelTextId)
        view?.findViewById<Button>(R.id.btn_cancel)!!.text = cancelText
        view?.findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener {
            // The action runs before the optional dismiss, and it receives this dialog.
            cancelClickAction?.invoke(this)
            if (dismissAfterClick) dismiss()
        }
    }

    private fun updateSubMessage() {
        if (subMessageId != 0) subMessage = getString(subMessageId)
        if (subMessage.isEmpty()) view?.findViewById<TextView>(R.id.tv_sub_message)!!.visibility = View.GONE
        else {
            view?.findViewById<TextView>(R.id.tv_sub_message)!!.text = subMessage
            // Resets gravity to centered on every update.
            view?.findViewById<TextView>(R.id.tv_sub_message)!!.gravity = Gravity.CENTER
            view?.findViewById<TextView>(R.id.tv_sub_message)!!.visibility = View.VISIBLE
        }
    }

    private fun updateMessage() {
        // A non-zero id re-reads the resource on each call, replacing the stored string.
        if (messageId != 0) message = getString(messageId)
        if (message.isEmpty()) view?.findViewById<TextView>(R.id.tv_message)!!.visibility = View.GONE
        else {
            view?.findViewById<TextView>(R.id.tv_message)!!.text = message
            view?.findViewById<TextView>(R.id.tv_message)!!.gravity = Gravity.CENTER
            view?.findViewById<TextView>(R.id.tv_message)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Centers both texts first, so a left alignment from an earlier pass does not persist.
     * lineCount is only meaningful after layout, hence the posted check.
     */
    private fun adjustTextAlign() {
        view?.findViewById<TextView>(R.id.tv_message)!!.gravity = Gravity.CENTER
        view?.findViewById<TextView>(R.id.tv_sub_message)!!.gravity = Gravity.CENTER
        // Left-align both texts once layout shows that either wraps onto several lines
        if (autoAdjustTextAlign) postUI {
            if (view?.findViewById<TextView>(R.id.tv_message)!!.lineCount > 1
                    || view?.findViewById<TextView>(R.id.tv_sub_message)!!.lineCount > 1) {
                view?.findViewById<TextView>(R.id.tv_message)!!.gravity = Gravity.START
                view?.findViewById<TextView>(R.id.tv_sub_message)!!.gravity = Gravity.START
            }
        }
    }
}
