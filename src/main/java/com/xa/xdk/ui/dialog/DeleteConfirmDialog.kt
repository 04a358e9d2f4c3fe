/*
 * Shows a confirmation dialog whose OK button unlocks only when the user types text exactly
 * matching originName. Callers configure it through chained setters that store strings or resource
 * ids in fields. onViewCreated reads those fields once to fill the title, hint, input, description
 * and error views, so the setters must run before the view is created. A delayed runnable focuses
 * the input and opens the keyboard after onActivityCreated, and onDestroy cancels it. A keyboard
 * listener registered with the view pads the dialog above the keyboard and is unregistered in
 * onDestroyView.
 */
package com.xa.xdk.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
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
import com.ixrinix.logger.Logger
import vector.ext.view.afterTextChanged
import vector.ext.view.gone
import vector.ext.view.onSingleClick

class DeleteConfirmDialog : BaseDialog() {

    private var title: String? = null
    private var hint: String? = null

    private var text: String? = null
    private var description: String? = null
    private var error: String? = null
    /**
     * -1 marks an unset resource id; onViewCreated checks each id before its matching string, so a
     * set id wins over the string.
     */
    private var titleId: Int = -1
    private var hintId: Int = -1
    private var textId: Int = -1
    private var descriptionId: Int = -1
    private var errorId: Int = -1

    private var okAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null

    /**
     * Text the user must retype; while it is empty the text watcher never enables the OK button.
     */
    private var originName: String = ""

    private var softKeyBoard = SoftKeyBoard()

    /**
     * Makes the input focusable, focuses it and asks the input method to show the keyboard; an
     * exception thrown inside the try block is logged instead of propagated.
     */
    private val runnable = Runnable {
        val v = requireView().findViewById<EditText>(R.id.message_et)
        if (v != null) {
            try {
                requireView().findViewById<EditText>(R.id.message_et).apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    requestFocus()
                    val imm: InputMethodManager =
                        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(this, 1)
                }
            } catch (e: Exception) {
                Logger.i("EditDialog onActivityCreated exception = $e")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tryShowKeyBoard()
    }

    private fun tryShowKeyBoard() {
        // Hands runnable to MainThreadRunner with 300; onDestroy cancels it if MainThreadRunner
        // still holds it, so it does not run for a destroyed dialog.
        MainThreadRunner.run(runnable, 300)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (MainThreadRunner.contain(runnable)) {
            MainThreadRunner.cancel(runnable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_delete_confirm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.ok_tv).onSingleClick {
            okAction?.invoke()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.cancel_tv).onSingleClick {
            cancelAction?.invoke()
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.clear_text).onSingleClick {
            requireView().findViewById<EditText>(R.id.message_et).setText("")
        }

        // Rechecks the match on every edit: with originName "Home", typing "Hom" disables OK and
        // shows error_tv, while "Home" enables OK and hides it; the clear icon is visible whenever
        // the field has text.
        requireView().findViewById<EditText>(R.id.message_et).afterTextChanged {
            val originNameNotEmpty = originName.isNotEmpty()
            val result = originNameNotEmpty && it.toString() == originName
            requireView().findViewById<ImageView>(R.id.clear_text).let { v ->
                v.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
            requireView().findViewById<TextView>(R.id.ok_tv).let { okBtn ->
                okBtn.isEnabled = result
            }
            requireView().findViewById<TextView>(R.id.error_tv).let { errorTv ->
                errorTv.visibility = if (result) View.GONE else View.VISIBLE
            }
        }

        if (titleId != -1) {
            requireView().findViewById<TextView>(R.id.tv_title).setText(titleId)
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).text = title ?: ""
        }

        if (hintId != -1) {
            requireView().findViewById<EditText>(R.id.message_et).setHint(hintId)
        } else {
            requireView().findViewById<EditText>(R.id.message_et).hint = hint ?: ""
        }

        if (textId != -1) {
            // Moves the caret to the end of the preset text, so typing appends to it.
            requireView().findViewById<EditText>(R.id.message_et).setText(textId)
            requireView().findViewById<EditText>(R.id.message_et).setSelection(requireView().findViewById<EditText>(R.id.message_et).text.length)
        } else {
            val txt = text ?: ""
            requireView().findViewById<EditText>(R.id.message_et).setText(txt)
            requireView().findViewById<EditText>(R.id.message_et).setSelection(txt.length)
        }

        // The description keeps its layout visibility unless an id or a non-empty string was set.
        if (descriptionId != -1) {
            requireView().findViewById<TextView>(R.id.description_tv).setText(descriptionId)
            requireView().findViewById<TextView>(R.id.description_tv).visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(description)) {
            requireView().findViewById<TextView>(R.id.description_tv).text = description
            requireView().findViewById<TextView>(R.id.description_tv).visibility = View.VISIBLE
        }

        if (errorId != -1) {
            requireView().findViewById<TextView>(R.id.error_tv).setText(errorId)
        } else if (!TextUtils.isEmpty(error)) {
            requireView().findViewById<TextView>(R.id.error_tv).text = error
        }
        // Hidden at the end of setup whatever text it received, so the error is shown only when
        // the watcher runs again on an edit.
        requireView().findViewById<TextView>(R.id.error_tv).gone()

        initSoftKeyBoardListener()
    }

    private fun initSoftKeyBoardListener() {
        softKeyBoard.registerListener(
            activity,
            object : SoftKeyBoard.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    // Bottom padding equal to the keyboard height keeps the dialog content above
                    // the keyboard; keyBoardHide resets it to zero.
                    dialog?.window?.decorView?.setPadding(0, 0, 0, height)
                }

                override fun keyBoardHide(height: Int) {
                    dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so the listener on the activity is
        // released together with the view.
        softKeyBoard.unregister()
    }

    /**
     * The string setters reset the matching id to -1 so the string is used; the id setters keep
     * the stored string, and onViewCreated uses the id instead.
     */
    fun setHint(hint: String): DeleteConfirmDialog {
        this.hint = hint
        setHint(-1)
        return this
    }

    fun setHint(@StringRes hintId: Int): DeleteConfirmDialog {
        this.hintId = hintId
        return this
    }

    fun setTitle(title: String): DeleteConfirmDialog {
        this.title = title
        setTitle(-1)
        return this
    }

    fun setTitle(@StringRes titleId: Int): DeleteConfirmDialog {
        this.titleId = titleId
        return this
    }

    /**
     * Reads the live input, so it can only be called while the view exists; requireView throws
     * otherwise.
     */
    fun getText(): String {
        return requireView().findViewById<EditText>(R.id.message_et).text.toString()
    }

    fun setText(text: String): DeleteConfirmDialog {
        this.text = text
        setText(-1)
        return this
    }

    fun setText(@StringRes textId: Int): DeleteConfirmDialog {
        this.textId = textId
        return this
    }

    fun setCancelAction(action: (() -> Unit)): DeleteConfirmDialog {
        this.cancelAction = action
        return this
    }

    fun setOkAction(action: (() -> Unit)): DeleteConfirmDialog {
        this.okAction = action
        return this
    }

    fun setDescription(text: String): DeleteConfirmDialog {
        this.description = text
        return this
    }

    fun setDescription(@StringRes textId: Int): DeleteConfirmDialog {
        this.descriptionId = textId
        return this
    }

    fun setError(text: String): DeleteConfirmDialog {
        this.error = text
        return this
    }

    fun setError(@StringRes textId: Int): DeleteConfirmDialog {
        this.errorId = textId
        return this
    }

    /**
     * Sets the text the input must equal to enable OK; the comparison is exact, so case and spaces
     * count.
     */
    fun setOriginName(text: String): DeleteConfirmDialog {
        this.originName = text
        return this
    }
}
