/*
 * Shows a yes/no confirmation dialog whose title, icon, messages, option checkbox and button
 * labels are set through chained setters before it is shown. Each text or icon can be given
 * directly or as a resource id, and onViewCreated resolves the ids, hides any view left empty and
 * wires both buttons to their callbacks. onResume can start a per-second countdown that keeps the
 * yes button disabled, and onPause stops it. Cancelling the dialog is reported through the same
 * callback as the no button.
 */
package com.ralranix.support.basecompat.app.dialogs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat

import com.ralranix.support.basecompat.R
import com.ralranix.support.basecompat.kit.ui.postUI
import com.ralranix.support.executor.Task
import com.ralranix.support.executor.TimerTask

class YesNoDialog : CommonDialog<YesNoDialog>() {

    /**
     * For each title, message, icon and button pair, a nonzero resource id is resolved in
     * onViewCreated and overwrites the direct value, whatever order the setters were called in.
     */
    private var title: String = ""
    private var titleId: Int = 0
    private var message: String = ""
    private var messageId: Int = 0
    private var subMessage: String = ""
    private var subMessageId: Int = 0
    private var optionMessage: String = ""
    private var optionMessageId: Int = 0
    private var optionVisible: Boolean = false
    private var optionChecked: Boolean = false
    private var yesText: String = ""
    /**
     * Defaults to a resource, so setYesText(String) clears this id to 0 to stop the string being
     * replaced when the view is built.
     */
    private var yesTextId = R.string.basecompat_button_yes
    private var noText: String = ""
    private var noTextId = R.string.basecompat_button_no
    private var dismissAfterClick = true
    /**
     * countDownInit keeps the configured seconds, while countDown is the working counter that
     * onResume resets from it, so every resume restarts the full countdown.
     */
    private var countDownInit: Int = 0
    private var countDown: Int = 0
    private var iconDrawable: Drawable? = null
    private var iconId: Int = 0
    private var autoAdjustTextAlign: Boolean = false
    private var messageTextAlign: Int = Gravity.CENTER

    private var yesClickAction: ((YesNoDialog) -> Unit)? = null
    private var noClickAction: ((YesNoDialog) -> Unit)? = null

    /**
     * A new timer is created on each onResume that has a countdown; onPause and the final tick
     * both stop it.
     */
    internal var countDownTimer: TimerTask? = null

    /**
     * A value of zero or less means no countdown, and the yes button is enabled from the start.
     */
    fun setCountDown(seconds: Int) = apply {
        countDownInit = seconds
    }

    fun setTitle(@StringRes resId: Int) = apply {
        this.titleId = resId
    }

    fun setTitle(title: String) = apply {
        this.title = title
    }

    fun setIcon(drawable: Drawable) = apply {
        this.iconDrawable = drawable
    }

    fun setIcon(@DrawableRes resId: Int) = apply {
        this.iconId = resId
    }

    fun setMessage(message: String) = apply {
        this.message = message
    }

    fun setMessage(@StringRes resId: Int) = apply {
        this.messageId = resId
    }

    fun setSubMessage(subMessage: String) = apply {
        this.subMessage = subMessage
    }

    fun setSubMessage(@StringRes resId: Int) = apply {
        this.subMessageId = resId
    }

    fun setOptionChecked(b: Boolean) = apply {
        this.optionChecked = b
    }

    /**
     * Tracks the checkbox live through its change listener, so a yes or no callback can read the
     * user's choice here.
     */
    fun isOptionChecked() = this.optionChecked

    fun setOptionVisible(b: Boolean) = apply {
        this.optionVisible = b
    }

    fun setDismissAfterClick(b: Boolean) = apply {
        this.dismissAfterClick = b
    }

    fun setAutoAdjustTextAlign(autoAlign: Boolean) = apply {
        this.autoAdjustTextAlign = autoAlign
    }

    /**
     * Only Gravity.LEFT and Gravity.RIGHT change the layout; any other value keeps both messages
     * centred. It is ignored while automatic alignment is on.
     */
    fun setMessageTextAlign(align: Int) = apply {
        this.messageTextAlign = align
    }

    fun setYesText(text: String) = apply {
        this.yesText = text
        this.yesTextId = 0
    }

    fun setYesText(@StringRes id: Int) = apply {
        this.yesTextId = id
    }

    fun setNoText(text: String) = apply {
        this.noText = text
        this.noTextId = 0
    }

    fun setNoText(@StringRes id: Int) = apply {
        this.noTextId = id
    }

    fun setOptionText(text: String) = apply {
        this.optionMessage = text
    }

    fun setOptionText(@StringRes id: Int) = apply {
        this.optionMessageId = id
    }

    fun setOnYesClick(action: ((YesNoDialog) -> Unit)?) = apply {
        this.yesClickAction = action
    }

    fun setOnNoClick(action: ((YesNoDialog) -> Unit)?) = apply {
        this.noClickAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.basecompat_dialog_yesno)
        setDialogPadding(24, 24, 24, 24)
        // Back presses or outside touches that cancel the dialog run the no action, but they do
        // not run the dismissAfterClick logic.
        dialog?.setOnCancelListener {
            noClickAction?.invoke(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (titleId != 0) {
            title = getString(titleId)
        }
        // An empty title, whether never set or resolved to an empty resource, hides the title view
        // so it takes no space.
        if (title.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).text = title
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        }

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
            // Centring here is provisional, because adjustTextAlign below may switch it to start
            // or end.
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

        // The visibility set from optionVisible is replaced a few lines below by whether the
        // option text is non-empty.
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_option).isChecked = optionChecked
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_option).visibility = if (optionVisible) View.VISIBLE else View.GONE
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_option).setOnCheckedChangeListener { _, isChecked ->
            this.optionChecked = isChecked
        }

        if (optionMessageId != 0) {
            optionMessage = getString(optionMessageId)
        }

        if (optionMessage.isEmpty()) {
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_option).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_option).text = optionMessage
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_option).visibility = View.VISIBLE
        }

        if (yesTextId != 0) {
            yesText = getString(yesTextId)
        }
        requireView().findViewById<Button>(R.id.btn_yes).text = yesText
        // The callback runs before the dismiss, so it can still read isOptionChecked or call
        // setDismissAfterClick(false) to keep the dialog open for this click.
        requireView().findViewById<Button>(R.id.btn_yes).setOnClickListener {
            yesClickAction?.invoke(this)
            if (dismissAfterClick) {
                dismiss()
            }
        }

        if (noTextId != 0) {
            noText = getString(noTextId)
        }
        requireView().findViewById<Button>(R.id.btn_no).text = noText
        requireView().findViewById<Button>(R.id.btn_no).setOnClickListener {
            noClickAction?.invoke(this)
            if (dismissAfterClick) {
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        countDown = countDownInit
        if (countDown > 0) {
            // Disabled at once, so the button cannot be tapped before the first timer tick shows
            // the remaining seconds.
            requireView().findViewById<Button>(R.id.btn_yes).isEnabled = false
            countDownTimer = Task.timerTask(10, 1000) { _, _ ->
                val remaining = countDown
                postUI(this) {
                    if (remaining <= 0) {
                        requireView().findViewById<Button>(R.id.btn_yes).isEnabled = true
                        requireView().findViewById<Button>(R.id.btn_yes).text = yesText
                        countDownTimer?.stop()
                    } else {
                        requireView().findViewById<Button>(R.id.btn_yes).isEnabled = false
                        requireView().findViewById<Button>(R.id.btn_yes).text = "$yesText($remaining)"
                    }
                }
                countDown--
            }
            countDownTimer?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping without saving progress means a dialog that is paused and resumed begins its
        // countdown again from countDownInit.
        countDownTimer?.stop()
    }

    /**
     * Both messages are first reset to centre, and then the chosen alignment is applied inside
     * postUI. lineCount only gives a real value once the TextViews have been laid out with their
     * text.
     */
    private fun adjustTextAlign() {
        requireView().findViewById<TextView>(R.id.tv_message).gravity = Gravity.CENTER
        requireView().findViewById<TextView>(R.id.tv_sub_message).gravity = Gravity.CENTER
        if (autoAdjustTextAlign) {
            postUI(this) {
                // Multi-line text reads better aligned to the start
                if (requireView().findViewById<TextView>(R.id.tv_message).lineCount > 1 || requireView().findViewById<TextView>(R.id.tv_sub_message).lineCount > 1) {
                    requireView().findViewById<TextView>(R.id.tv_message).gravity = Gravity.START
                    requireView().findViewById<TextView>(R.id.tv_sub_message).gravity = Gravity.START
                }
            }
        } else {
            postUI(this) {
                // LEFT and RIGHT are turned into START and END, which follow the layout direction,
                // so in a right-to-left locale LEFT puts the text on the right.
                if (messageTextAlign == Gravity.LEFT) {
                    requireView().findViewById<TextView>(R.id.tv_message).gravity = Gravity.START
                    requireView().findViewById<TextView>(R.id.tv_sub_message).gravity = Gravity.START
                } else if (messageTextAlign == Gravity.RIGHT) {
                    requireView().findViewById<TextView>(R.id.tv_message).gravity = Gravity.END
                    requireView().findViewById<TextView>(R.id.tv_sub_message).gravity = Gravity.END
                }
            }
        }
    }

}
