/*
 * A full-screen dialog that collects one piece of text, can check it with a validator as the user
 * types, and hands the result to a listener when the user taps apply. Each setting (title, hint,
 * button text, message, input type, password mode) stores its value and writes it into the views
 * only once the fragment is added. onViewCreated applies the stored values when the view is built,
 * so settings may be changed before or after the dialog is shown. A TextWatcher sends every edit
 * through onValidate, which enables or disables the apply button and sets the field's error.
 */
package com.ralranix.support.basecompat.app.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.ralranix.support.basecompat.R

class EditTextDialog : AbstractFullScreenDialog() {
    /**
     * The validator is called with the field's whole current text after each edit and once when
     * the view is created. Success enables the apply button; failure disables it and shows the
     * result's message as the field's error.
     */
    interface Validator {
        fun onValidate(text: String): Result
        /**
         * A new Result is a failure with an empty message, so a validator must set success to true
         * for the user to be able to apply.
         */
        class Result {
            var success: Boolean = false
            var message: String = ""
        }
    }
    interface OnApplyListener {
        fun onApply(text: String)
    }

    /**
     * Gets the field text when apply is tapped; while it is null, the entered text goes nowhere.
     */
    var onApplyListener: OnApplyListener? = null
    /**
     * While this is null, onValidate does nothing and the apply button keeps whatever state the
     * layout gives it.
     */
    var textValidator: Validator? = null

    var title: String? = null
        set(value) {
            field = value
            // Because of the isAdded check, a value set before the dialog is shown is only stored,
            // and onViewCreated applies it later.
            if (isAdded) view?.findViewById<TextView?>(R.id.tv_title)?.text = value
        }
    var hint: String? = null
        set(value) {
            field = value
            if (isAdded) view?.findViewById<EditText>(R.id.et_text)?.hint = field
        }
    var applyButtonText: String? = null
        set(value) {
            field = value
            if (isAdded) view?.findViewById<TextView?>(R.id.btn_apply)?.text = value
        }
    var message: String? = null
        set(value) {
            field = value
            if (isAdded) view?.findViewById<TextView?>(R.id.tv_message)?.apply {
                // A null or empty message hides the view completely instead of showing blank text.
                if (value.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = value
                }
            }
        }
    /**
     * onViewCreated applies this only when isFillingPassword is false, because password mode sets
     * its own input type.
     */
    var inputType : Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            if (isAdded) view?.findViewById<EditText>(R.id.et_text)?.inputType = value
        }
    var isFillingPassword : Boolean = false
    set(value) {
        field = value
        if (isAdded) {
            view?.findViewById<EditText?>(R.id.et_text)?.apply {
                // Turning password mode off sets plain text, not the inputType property.
                if (!field) {
                    inputType = InputType.TYPE_CLASS_TEXT
                } else {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            // The eye toggle button is visible only while password mode is on.
            view?.findViewById<ImageButton?>(R.id.base_btn_password_visible)?.visibility = if (field) View.VISIBLE else View.GONE
        }
    }
    /**
     * onViewCreated appends this after clearing the field, and a null value leaves the field
     * empty. Edits by the user do not update it.
     */
    var text: String? = ""
    override val layoutId: Int
        get() = R.layout.basecompat_dialog_edittext

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.findViewById<ImageButton>(R.id.btn_back)?.setOnClickListener {
            dismiss()
        }
        // A null or empty title falls back to the library's default title string.
        this.view?.findViewById<TextView>(R.id.tv_title)?.text =
            if (title.isNullOrEmpty()) getText(R.string.basecompat_string_title_input_dialog) else title
        this.view?.findViewById<TextView>(R.id.btn_apply)?.text =
            if (applyButtonText.isNullOrEmpty()) getString(R.string.basecompat_string_common_ok) else applyButtonText
        this.view?.findViewById<TextView>(R.id.btn_apply)?.setOnClickListener {
            dismiss()
            val text = this.view?.findViewById<EditText>(R.id.et_text)
            onApplyListener?.onApply(text?.text.toString())
        }
        this.view?.findViewById<TextView>(R.id.tv_message)?.apply {
            if (message.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = message
                visibility = View.VISIBLE
            }
        }
        this.view?.findViewById<ImageButton?>(R.id.base_btn_password_visible)?.visibility = View.GONE
        // Password visibility toggle
        this.view?.findViewById<ImageButton?>(R.id.base_btn_password_visible)?.setOnClickListener {
            // The toggle flips on an exact match with the masked password type, so any other input
            // type switches to the masked branch.
            val editText = this.view?.findViewById<EditText>(R.id.et_text)
            if (editText?.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                // The visible-password variation together with HideReturnsTransformationMethod
                // shows the characters in clear text, and the closed-eye icon marks that the next
                // tap hides them again.
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                this.view?.findViewById<ImageButton?>(R.id.base_btn_password_visible)?.setImageResource(
                    R.drawable.basecompat_ic_eye_closed)

            } else {
                // This branch masks the text again and sets the open-eye icon.
                this.view?.findViewById<ImageButton?>(R.id.base_btn_password_visible)?.setImageResource(
                    R.drawable.basecompat_ic_eye)
                editText?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // The input type and the transformation have both just changed, so the cursor is put
            // at the end of the text.
            val editable = this.view?.findViewById<EditText>(R.id.et_text)?.text as Spannable
            Selection.setSelection(editable, editable.length)
        }
        // Password mode forces the masked password type and shows the toggle with the open-eye
        // icon, which is the same state the toggle's masked branch sets.
        if (isFillingPassword) {
            this.view?.findViewById<EditText?>(R.id.et_text)?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            this.view?.findViewById<EditText?>(R.id.et_text)?.transformationMethod =
                PasswordTransformationMethod.getInstance()
            this.view?.findViewById<ImageButton?>(R.id.base_btn_password_visible)?.visibility = View.VISIBLE
            this.view?.findViewById<ImageButton?>(R.id.base_btn_password_visible)?.setImageResource(R.drawable.basecompat_ic_eye)
        } else {
            this.view?.findViewById<EditText>(R.id.et_text)?.inputType = inputType
            this.view?.findViewById<ImageButton?>(R.id.base_btn_password_visible)?.visibility = View.GONE
        }
        // Clearing before the append below leaves the field holding exactly the text property.
        this.view?.findViewById<EditText>(R.id.et_text)?.text?.clear()
        this.view?.findViewById<EditText>(R.id.et_text)?.hint = hint
        this.view?.findViewById<EditText>(R.id.et_text)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Only the after-change callback is used, and it runs validation on the whole text
            // after every edit.
            override fun afterTextChanged(s: Editable?) {
                onValidate(s)
            }
        })
        // The watcher is already attached, so the appended initial text is validated. Appending
        // nothing fires no watcher, so the starting text is validated once more and the apply
        // button starts in the matching state.
        if (text != null) {
            this.view?.findViewById<EditText>(R.id.et_text)?.text?.append(text!!)
        }
        onValidate(this.view?.findViewById<EditText>(R.id.et_text)?.text)
    }

    /**
     * Example: if a validator fails "ab" with the message "Too short", the apply button is
     * disabled and "Too short" appears as the field error. Typing "abc" that then passes enables
     * the button again and removes the error.
     */
    private fun onValidate(s: Editable?) {
        textValidator?.let {
            val result = it.onValidate(s.toString())
            if (result.success) {
                view?.findViewById<TextView>(R.id.btn_apply)?.isEnabled = true
                view?.findViewById<EditText>(R.id.et_text)?.error = null
            } else {
                view?.findViewById<TextView>(R.id.btn_apply)?.isEnabled = false
                view?.findViewById<EditText>(R.id.et_text)?.error = result.message
            }
        }
    }
}
