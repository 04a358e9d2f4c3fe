/*
 * Shows a text input dialog with a title, optional subtitle, hint, initial text, OK and cancel
 * buttons and a clear button, configured through chained setters before display. The setters only
 * store values, and onViewCreated applies them to the layout, wires the buttons and text watcher,
 * and registers a keyboard listener that lifts the dialog by the keyboard height. After the
 * activity is created, a delayed runnable focuses the field and opens the soft keyboard. onDestroy
 * cancels that runnable if it is still queued, and onDestroyView unregisters the keyboard
 * listener. OK passes non-empty text to okAction.
 */
package com.xa.xdk.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.xa.xdk.R
import com.xa.xdk.ui.dialog.deprecated.BaseDialog
import com.xa.xdk.util.MainThreadRunner
import com.xa.xdk.util.SoftKeyBoard
import com.xa.xdk.util.SpaceFilter
import com.ixrinix.logger.Logger
import vector.ext.bind.bindView
import vector.ext.toast
import vector.ext.view.onSingleClick
import vector.ext.view.show

class EditDialog : BaseDialog() {

    private val tvSubTitle: TextView by bindView(R.id.tv_sub_title)
    private var subTitle: String? = null
    /**
     * The title, hint and text strings are used only when the matching resource id below is still
     * -1.
     */
    private var title: String? = null
    private var hint: String? = null
    private var text: String? = null
    /**
     * -1 means no string resource was given, and any other value takes priority over the plain
     * string of the same kind in onViewCreated.
     */
    private var titleId = -1
    private var hintId = -1
    private var textId = -1

    /**
     * Length cap applied as an InputFilter; zero or less means no length limit is installed.
     */
    private var maxLength = 12
    /**
     * When true, OK and cancel close the dialog before running their action.
     */
    private var clickDismiss = true
    private var filterSpace = false
    var cancelAction: (() -> Unit)? = null
    var okAction: ((String) -> Unit)? = null
    private var softKeyBoard = SoftKeyBoard()

    // Focuses the input field and opens the soft keyboard
    private val runnable = Runnable {
        // Any exception thrown while focusing or showing the keyboard is caught and only logged,
        // so a failed attempt leaves the dialog open without the keyboard.
        if (view!!.findViewById<EditText>(R.id.message_et) != null) {
            try {
                view!!.findViewById<EditText>(R.id.message_et).isFocusable = true
                view!!.findViewById<EditText>(R.id.message_et).isFocusableInTouchMode = true
                view!!.findViewById<EditText>(R.id.message_et).requestFocus()
                val input = view!!.findViewById<EditText>(R.id.message_et)
                        .context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT marks this as an implicit request, which the input method may
                // decline.
                input.showSoftInput(view!!.findViewById<EditText>(R.id.message_et), InputMethodManager.SHOW_IMPLICIT)
            } catch (e: Exception) {
                Logger.i("EditDialog onActivityCreated exception = $e")
            }
        }
    }

    /**
     * Each setter returns this dialog so calls can be chained; the values are read in
     * onViewCreated, so setting them afterwards does not change an already created view.
     */
    fun setCancelAction(action: () -> Unit) = apply { cancelAction = action }

    fun setOkAction(action: (String) -> Unit) = apply { okAction = action }

    fun setMaxLength(length: Int) = apply { maxLength = length }

    fun setClickDismiss(dismiss: Boolean) = apply { clickDismiss = dismiss }

    fun isFilterSpace(filter: Boolean) = apply { filterSpace = filter }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tryShowKeyBoard()
    }

    private fun tryShowKeyBoard() {
        // Focusing is delayed by 300 ms through MainThreadRunner, and onDestroy removes the
        // runnable if it has not run yet.
        MainThreadRunner.run(runnable, 300L)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (MainThreadRunner.contain(runnable)) {
            MainThreadRunner.cancel(runnable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.ok_tv).onSingleClick {
            // With clickDismiss false the dialog stays open, including after the empty-input
            // toast.
            if (clickDismiss) {
                dismiss()
            }
            val text = view.findViewById<EditText>(R.id.message_et).text.toString()
            // Empty input shows a toast and skips okAction, although the watcher below normally
            // keeps OK disabled while the field is empty.
            if (text.isEmpty()) {
                toast(R.string.toast_empty_input)
            } else {
                okAction?.invoke(text)
            }
        }
        view.findViewById<TextView>(R.id.cancel_tv).onSingleClick {
            if (clickDismiss) {
                dismiss()
            }
            // cancelAction runs whether or not the dialog was dismissed.
            cancelAction?.invoke()
        }

        //文本框清除按钮
        view.findViewById<ImageView>(R.id.clear_text).onSingleClick {
            view.findViewById<EditText>(R.id.message_et).setText("")
            view.findViewById<ImageView>(R.id.clear_text).visibility = View.GONE
        }
        //按钮初始状态设置
        view.findViewById<EditText>(R.id.message_et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (null == editable || editable.isEmpty()) {
                    view.findViewById<ImageView>(R.id.clear_text).visibility = View.GONE
                    view.findViewById<TextView>(R.id.ok_tv).isEnabled = false
                } else {
                    view.findViewById<ImageView>(R.id.clear_text).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.ok_tv).isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })


        // A resource id other than -1 wins over the plain string, and a missing string becomes
        // empty text.
        if (titleId != -1) {
            view.findViewById<TextView>(R.id.tv_title).setText(titleId)
        } else {
            view.findViewById<TextView>(R.id.tv_title).text = title ?: ""
        }
        if (hintId != -1) {
            view.findViewById<EditText>(R.id.message_et).setHint(hintId)
        } else {
            view.findViewById<EditText>(R.id.message_et).hint = hint ?: ""
        }
        if (textId != -1) {
            view.findViewById<EditText>(R.id.message_et).setText(textId)
            // The cursor moves to the end of the initial text, so a five-character text puts it at
            // position 5.
            view.findViewById<EditText>(R.id.message_et).setSelection(view.findViewById<EditText>(R.id.message_et).text.length)
        } else {
            val theText = text ?: ""
            view.findViewById<EditText>(R.id.message_et).setText(theText)
            view.findViewById<EditText>(R.id.message_et).setSelection(theText.length)
        }
        // Assigning filters replaces any filters from the layout. With maxLength 12 and
        // filterSpace true, both a 12-character LengthFilter and SpaceFilter are installed; with
        // maxLength 0 and filterSpace false, the filters are left untouched.
        if (maxLength > 0) {
            if (filterSpace) {
                view.findViewById<EditText>(R.id.message_et).filters =
                        arrayOf<InputFilter>(object : InputFilter.LengthFilter(maxLength) {}, SpaceFilter())
            } else {
                view.findViewById<EditText>(R.id.message_et).filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(maxLength) {})
            }
        } else if (filterSpace) {
            view.findViewById<EditText>(R.id.message_et).filters = arrayOf<InputFilter>(SpaceFilter())
        }


        // The subtitle view is shown only when a subtitle was set; otherwise its layout visibility
        // is left as it is.
        subTitle?.also {
            tvSubTitle.text = it
            tvSubTitle.show()
        }

        initSoftKeyBoardListener()
    }

    private fun initSoftKeyBoardListener() {
        // Pads the bottom of the dialog window's decor view by the reported keyboard height and
        // clears the padding when the keyboard hides; this registration is paired with unregister
        // in onDestroyView.
        softKeyBoard.registerListener(activity, object : SoftKeyBoard.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                dialog?.window?.decorView?.setPadding(0, 0, 0, height)
            }

            override fun keyBoardHide(height: Int) {
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softKeyBoard.unregister()
    }

    /**
     * Resets hintId to -1 so that the string applies; a later setHint call with a real id makes
     * the id win again.
     */
    fun setHint(hint: String) = apply {
        this.hint = hint
        setHint(-1)
    }

    fun setHint(@StringRes hintId: Int) = apply {
        this.hintId = hintId
    }

    fun setTitle(title: String) = apply {
        this.title = title
        // Resets titleId so that the string title is used, unless a title resource id is set
        // afterwards.
        setTitle(-1)
    }

    fun setTitle(@StringRes titleId: Int) = apply {
        this.titleId = titleId
    }

    fun setSubTitle(subTitle: String) = apply {
        this.subTitle = subTitle
    }

    fun setText(text: String) = apply {
        this.text = text
        // Resets textId so that the string text is used, unless a text resource id is set
        // afterwards.
        setText(-1)
    }

    fun setText(@StringRes textId: Int) = apply {
        this.textId = textId
    }

}
