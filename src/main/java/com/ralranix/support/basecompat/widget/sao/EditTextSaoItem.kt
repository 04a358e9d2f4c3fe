/*
 * Wraps an inflated layout that holds an EditText and a clear-button ImageView, and exposes the
 * edit field's hint, text, size, color and input type as properties that write straight through to
 * the child view. The constructor reads XML attributes into those properties. It then attaches a
 * TextWatcher that shows or hides the clear button by whether the text is empty and passes every
 * change on to an optional callback. The layout must be inflated before any setter runs, because
 * each setter looks up its child view by id.
 */
package com.ralranix.support.basecompat.widget.sao

import android.content.Context
import android.graphics.Color
import android.text.Editable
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

class EditTextSaoItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Runs after each text change, once the clear button's visibility has been updated; when it is
     * null, nobody is notified.
     */
    var volatileAffterTextChange:((Editable?)->Unit)?=null

    /**
     * The getter reads the hint back from the EditText, so the backing field only mirrors the last
     * value assigned here.
     */
    var hideMessage: String = ""
        get() = findViewById<EditText>(R.id.sao_edit).hint.toString()
        set(value) {
            field = value
            Log.i("ypz",value)
            findViewById<EditText>(R.id.sao_edit).hint = field
        }

    var clearVisiEnable: Boolean = true
        set(value) {
            field = value
            // Setting true shows the button only when text is already present; with empty text it
            // stays invisible.
            findViewById<ImageView>(R.id.sao_clear).visibility = if (field && textMessage.length > 0) View.VISIBLE else View.INVISIBLE
        }

    /**
     * Reads come from the EditText, so text typed by the user is returned even though the backing
     * field is not updated by typing.
     */
    var textMessage: String = ""
        get() = findViewById<EditText>(R.id.sao_edit).text.toString()
        set(value) {
            field = value
            // Once init has attached editWatcher, this setText passes through it, which updates
            // the clear button and calls volatileAffterTextChange.
            findViewById<EditText>(R.id.sao_edit).setText(field, TextView.BufferType.EDITABLE)
        }

    var textSize:Float=0f
        set(value) {
            field=value
            // The value is in pixels, and values of zero or less are ignored, so a missing
            // attribute (read as 0) keeps the layout's own size.
            if(field>0)
            {
                findViewById<EditText>(R.id.sao_edit).setTextSize(TypedValue.COMPLEX_UNIT_PX,field)
            }
        }

    var textColor=Color.parseColor("#333333")
        set(value) {
            field=value
            findViewById<EditText>(R.id.sao_edit).setTextColor(field)
        }


    var inputType:Int=0
        set(value) {
            field=value
            findViewById<EditText>(R.id.sao_edit).inputType=field
        }

    private val editWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // When clearVisiEnable is false, the watcher leaves the button's visibility as it is.
            if (clearVisiEnable) {
                findViewById<ImageView>(R.id.sao_clear).visibility = if (s?.isEmpty() == true) View.INVISIBLE else View.VISIBLE
            }

            volatileAffterTextChange?.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_saoitem_edittext, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextSaoItem)
        hideMessage = ta.getString(R.styleable.EditTextSaoItem_android_hint) ?: ""
        Log.i("ypz", "hideMessage" + hideMessage)
        textMessage = ta.getString(R.styleable.EditTextSaoItem_android_text) ?: ""
        clearVisiEnable = ta.getBoolean(R.styleable.EditTextSaoItem_saoClearVisible, true)
        textSize=ta.getDimensionPixelSize(R.styleable.EditTextSaoItem_android_textSize,0).toFloat()
        textColor=ta.getColor(R.styleable.EditTextSaoItem_android_textColor,resources.getColor(R.color.basecompat_black))
        // Falls back to the EditText's current input type, so a missing attribute leaves it
        // unchanged.
        inputType=ta.getInt(R.styleable.EditTextSaoItem_android_inputType,findViewById<EditText>(R.id.sao_edit).inputType)

        findViewById<ImageView>(R.id.sao_clear).setOnClickListener {
            if (clearVisiEnable) {
                // Clearing the editable fires editWatcher, which hides the button again and
                // notifies the callback with the empty text.
                findViewById<EditText>(R.id.sao_edit).editableText.clear()
            }
        }
        setHintTextColorValue(ta.getColor(R.styleable.EditTextSaoItem_android_textColorHint,Color.parseColor("#999999")))
        setDigits(ta.getString(R.styleable.EditTextSaoItem_android_digits)?: "")
        ta.recycle()
        // The watcher is attached after the XML text is set, so that initial text never passes
        // through it.
        findViewById<EditText>(R.id.sao_edit).addTextChangedListener(editWatcher)
        if (clearVisiEnable) {
            findViewById<ImageView>(R.id.sao_clear).visibility= View.INVISIBLE
        }
    }

    fun setDigits(digits:String)
    {
        // An empty string keeps the current key listener; for example, "0123456789" limits input
        // to digits.
        if(digits.length>0)
        {
            findViewById<EditText>(R.id.sao_edit).keyListener=DigitsKeyListener.getInstance(digits)
        }

    }

    /**
     * Takes a color resource id and resolves it, unlike setHintTextColorValue, which takes a color
     * value directly.
     */
    fun setHintTextColor(id:Int)
    {
        findViewById<EditText>(R.id.sao_edit).setHintTextColor(resources.getColor(id))
    }

    fun setHintTextColorValue(color:Int)
    {
        findViewById<EditText>(R.id.sao_edit).setHintTextColor(color)
    }



}
