/*
 * Builds a labelled text-entry row from an inflated layout that holds a title, an edit box, a
 * clear button, an error line and an input-tips line. XML attributes are read once in the
 * constructor and pushed through the same property setters that callers use later, so each setter
 * both stores a value and updates its child view. The three setters for edit text, input tips and
 * the input-tips switch all re-assign errorTipsVisienable to itself, which recomputes which tip
 * line is shown. After every edit, a text watcher runs the volatileEditError check and updates the
 * clear button and the tips.
 */
package com.ralranix.support.basecompat.widget.sao

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralranix.support.basecompat.R

/**
 * The parameter named contexnt is passed to the superclass, so the inherited context property used
 * in init refers to the same object.
 */
class EasyEditTextSaoItem @JvmOverloads constructor( contexnt: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(contexnt, attrs, defStyleAttr) {
    /**
     * Gets every focus change of the edit box, through the listener set at the end of init.
     */
    var focusCall: ((v: View, hasFocus: Boolean)->Unit)? = null
    /**
     * Reads go to the TextView, not the backing field, so the value returned is whatever the view
     * currently shows.
     */
    var titleMessage: String? = ""
        get() = findViewById<TextView>(R.id.title).text.toString()
        set(value) {
            field = value ?: ""
            findViewById<TextView>(R.id.title).text = field
        }

    var titleTextColor: Int = Color.parseColor("#333333")
        set(value) {
            field = value
            findViewById<TextView>(R.id.title).setTextColor(field)
        }
    /**
     * The getter gives the view's current size in pixels; setting zero or a negative value stores
     * it but leaves the view's size as it was.
     */
    var titleTextSize: Float = 0f
        get() = findViewById<TextView>(R.id.title).textSize
        set(value) {
            field = value
            if(field > 0){
                findViewById<TextView>(R.id.title).setTextSize(TypedValue.COMPLEX_UNIT_PX, field)
            }
        }
    var editMessage: String? = ""
        get() = findViewById<EditText>(R.id.sao_edit).text.toString()
        set(value) {
            field = value ?: ""
            findViewById<EditText>(R.id.sao_edit).setText(field, TextView.BufferType.EDITABLE)
            // Re-running the setter with its own value refreshes which tip line is visible for the
            // new text.
            errorTipsVisienable = errorTipsVisienable
            // The cursor is moved to the end only while the box has focus, so a hidden cursor is
            // not repositioned.
            if(findViewById<EditText>(R.id.sao_edit).hasFocus()){
                findViewById<EditText>(R.id.sao_edit).setSelection(field!!.length)
            }
        }

    var editTextColor: Int = Color.parseColor("#333333")
        set(value) {
            field = value
            findViewById<EditText>(R.id.sao_edit).setTextColor(field)
        }

    var editTextSize: Float = 0f
        get() = findViewById<EditText>(R.id.sao_edit).textSize
        set(value) {
            field = value
            if(field > 0){
                findViewById<EditText>(R.id.sao_edit).setTextSize(TypedValue.COMPLEX_UNIT_PX, field)
            }
        }

    var hintMessage: String? = ""
        get() = findViewById<EditText>(R.id.sao_edit).hint.toString()
        set(value) {
            field = value ?: ""
            findViewById<EditText>(R.id.sao_edit).hint = field
        }
    var hintTextColor: Int = Color.parseColor("#999999")
        set(value) {
            field = value
            findViewById<EditText>(R.id.sao_edit).setHintTextColor(field)
        }
    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            findViewById<EditText>(R.id.sao_edit).inputType = field
        }
    // Keeps the clear button and the error tips in step with the edited text
    private val watcher : TextWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
        // Also runs after a click on the clear button, because clearing the editable is an edit.
        override fun afterTextChanged(s: Editable?) {
            Log.i("EasyEditTextSaoItem", "length=${s?.length ?: 0}")
            if(clearVisiEnable) {
                findViewById<ImageView>(R.id.sao_clear).visibility =
                    if (s?.isEmpty() == true) View.INVISIBLE else View.VISIBLE
            }
            // When no volatileEditError check is set, this evaluates to false, so every edit hides
            // the error line again.
            errorTipsVisienable = volatileEditError?.invoke(s) ?: false
        }
    }
    /**
     * Turning this on shows the button only if there is text; turning it off hides it and also
     * makes clicks on it do nothing.
     */
    var clearVisiEnable : Boolean = true
        set(value) {
            field = value
            findViewById<ImageView>(R.id.sao_clear).visibility = if(field && editMessage?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        }
    var errorTipsMessage: String? = ""
        get() = findViewById<TextView>(R.id.edit_error_tips).text.toString()
        set(value) {
            field = value ?: ""
            findViewById<TextView>(R.id.edit_error_tips).text = field
        }
    var errorTipsTextColor: Int = Color.RED
        set(value) {
            field = value
            findViewById<TextView>(R.id.edit_error_tips).setTextColor(field)
        }
    var errorTipsTextSize: Float = 0f
        get() = findViewById<TextView>(R.id.edit_error_tips).textSize
        set(value) {
            field = value
            if(field > 0){
                findViewById<TextView>(R.id.edit_error_tips).setTextSize(TypedValue.COMPLEX_UNIT_PX, field)
            }
        }
    // Error tips show only when there is a message; input tips show only while no error is shown
    var errorTipsVisienable : Boolean = false
        set(value) {
            // A request to show errors with an empty errorTipsMessage is stored as false, so the
            // getter reports what is really on screen.
            field = if(value) errorTipsMessage?.isNotEmpty() == true else false
            findViewById<TextView>(R.id.edit_error_tips).visibility = if(field) View.VISIBLE else View.GONE
            // Example: an error is hidden, inputTipsMessage is "8 digits" and
            // defaultInputTipsVisiEnable is false, so both lines are GONE. With the switch true,
            // the input tips become VISIBLE.
            findViewById<TextView>(R.id.edit_input_tips).visibility = if(field) View.GONE else if(inputTipsMessage?.isNotEmpty() == true && defaultInputTipsVisiEnable) View.VISIBLE else View.GONE
        }
    var inputTipsMessage: String? = ""
        get() = findViewById<TextView>(R.id.edit_input_tips).text.toString()
        set(value) {
            field = value ?: ""
            findViewById<TextView>(R.id.edit_input_tips).text = field
            errorTipsVisienable = errorTipsVisienable
        }
    var inputTipsTextColor: Int = Color.RED
        set(value) {
            field = value
            findViewById<TextView>(R.id.edit_input_tips).setTextColor(field)
        }
    var inputTipsTextSize: Float = 0f
        get() = findViewById<TextView>(R.id.edit_input_tips).textSize
        set(value) {
            field = value
            if(field > 0){
                findViewById<TextView>(R.id.edit_input_tips).setTextSize(TypedValue.COMPLEX_UNIT_PX, field)
            }
        }
    /**
     * Input tips are hidden by default, even when a message is set, until this is turned on.
     */
    var defaultInputTipsVisiEnable : Boolean = false
        set(value){
            field = value
            errorTipsVisienable = errorTipsVisienable
        }
    /**
     * Returns true when the given text should show the error line. It runs only from the watcher,
     * not when the text is set before the watcher is attached.
     */
    var volatileEditError : ((editable: Editable?)->Boolean)? = null
    init {
        // The children must be inflated before any setter below runs, since every setter looks up
        // a view by id.
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_saoitem_easy_edittext, this)
        var array = context.obtainStyledAttributes(attrs, R.styleable.EasyEditTextSaoItem)
        titleMessage = array.getString(R.styleable.EasyEditTextSaoItem_saoTitle)
        // A missing attribute yields 0, which the size setter ignores, so the layout's own size
        // remains.
        titleTextSize = array.getDimensionPixelSize(R.styleable.EasyEditTextSaoItem_saoTitleSize, 0).toFloat()
        titleTextColor = array.getColor(R.styleable.EasyEditTextSaoItem_saoTitleColor, titleTextColor)

        editMessage = array.getString(R.styleable.EasyEditTextSaoItem_saoText)
        editTextColor = array.getColor(R.styleable.EasyEditTextSaoItem_saoTextColor, editTextColor)
        editTextSize = array.getDimensionPixelSize(R.styleable.EasyEditTextSaoItem_saoTextSize, 0).toFloat()
        hintMessage = array.getString(R.styleable.EasyEditTextSaoItem_android_hint)
        hintTextColor = array.getColor(R.styleable.EasyEditTextSaoItem_android_textColorHint, hintTextColor)
        inputType = array.getInt(R.styleable.EasyEditTextSaoItem_android_inputType, InputType.TYPE_CLASS_TEXT)
        // Setting a key listener also resets the edit box's input type to the listener's own, so a
        // digits attribute applied after inputType takes precedence.
        setDigits(array.getString(R.styleable.EasyEditTextSaoItem_android_digits) ?: "")
        // The watcher is attached only after the initial text is set, so that text is never run
        // through volatileEditError.
        findViewById<EditText>(R.id.sao_edit).addTextChangedListener(watcher)

        errorTipsMessage = array.getString(R.styleable.EasyEditTextSaoItem_saoErrorTipsMessage)
        errorTipsTextColor = array.getColor(R.styleable.EasyEditTextSaoItem_saoErrorTipsTextColor, errorTipsTextColor)
        errorTipsTextSize = array.getDimensionPixelSize(R.styleable.EasyEditTextSaoItem_saoErrorTipsTextSize, 0).toFloat()
        inputTipsMessage = array.getString(R.styleable.EasyEditTextSaoItem_saoInputTipsMessage)
        inputTipsTextColor = array.getColor(R.styleable.EasyEditTextSaoItem_saoInputTipsTextColor, inputTipsTextColor)
        inputTipsTextSize = array.getDimensionPixelSize(R.styleable.EasyEditTextSaoItem_saoInputTipsTextSize, 0).toFloat()
        // This is applied after editMessage, so the clear button starts visible only if there is
        // initial text.
        clearVisiEnable = array.getBoolean(R.styleable.EasyEditTextSaoItem_saoClearVisible, true)
        // Attribute values must all be read before recycle returns the array.
        array.recycle()
        findViewById<ImageView>(R.id.sao_clear).setOnClickListener {
            if(clearVisiEnable){
                findViewById<EditText>(R.id.sao_edit).editableText.clear()
            }
        }
        findViewById<EditText>(R.id.sao_edit).setOnFocusChangeListener { v, hasFocus ->
            focusCall?.invoke(v, hasFocus)
        }
    }
    /**
     * An empty string leaves the current key listener unchanged.
     */
    fun setDigits(digits: String){
        if(digits.isNotEmpty()){
            findViewById<EditText>(R.id.sao_edit).keyListener = DigitsKeyListener.getInstance(digits)
        }
    }
    /**
     * Reports whether the edit box itself holds focus, the same check the editMessage setter
     * makes.
     */
    fun isEditFocus() = findViewById<EditText>(R.id.sao_edit).hasFocus()
}
