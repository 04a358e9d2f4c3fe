/*
 * Formats phone input into space-separated groups of 3, 4 and 4 digits, for example 13812345678
 * becomes 138 1234 5678. It also shows the end compound drawable as a clear icon only while the
 * text is non-empty. The icon is taken from the layout's end drawable on the first text change,
 * and a tap inside its strip empties the field. After rewriting the text, onTextChanged moves the
 * caret so it stays just after the edited character.
 */
package com.ralranix.auth.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class PhoneEditText : AppCompatEditText {

    private var mIconClear: Drawable? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun clearIconVisible(visible: Boolean) {
        val right = if (visible) mIconClear else null
        setCompoundDrawablesRelative(
            compoundDrawablesRelative[0], // start
            compoundDrawablesRelative[1], // top
            right, // end
            compoundDrawablesRelative[3] // bottom
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The hit strip runs from where the end drawable and its padding begin to the right
        // padding edge; without an icon no tap clears the text, and the event always reaches
        // super.
        if (event.action == MotionEvent.ACTION_UP && mIconClear != null) {
            val touchable = (event.x > width - totalPaddingRight &&
                    event.x < width - paddingRight)
            if (touchable) {
                setText("")
                requestFocus()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onTextChanged(
        text: CharSequence,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        //首次文本变化时取出末端的清除图标
        if (mIconClear == null) {
            // Bounds are set because setCompoundDrawablesRelative draws each drawable at its
            // existing bounds.
            mIconClear = compoundDrawablesRelative[2]
            mIconClear?.let { mIconClear ->
                mIconClear.setBounds(
                    0, 0,
                    mIconClear.intrinsicWidth, mIconClear.intrinsicHeight
                )
            }
        }
        clearIconVisible(text.isNotEmpty())
        if (text.isEmpty()) return

        val sb = StringBuilder()

        // Spaces the user typed are dropped unless they fall where a separator belongs, and the
        // separators are rebuilt from the digit count.
        for (i in 0 until text.length) {
            if (i == 3 || i == 8 || text[i] != ' ') { //第3、8位原样保留，其余位置去掉空格
                sb.append(text[i])
                if ((sb.length == 4 || sb.length == 9) && sb[sb.length - 1] != ' ') { //第4、9个字符不是空格时在其前插入空格
                    sb.insert(sb.length - 1, ' ')
                }
            }
        }
        val newStr = sb.toString()
        // setText re-enters this method, but the text is then already formatted, so this check
        // ends the recursion.
        if (newStr != text.toString()) {
            var index: Int = start + 1 //光标指向插入文字之后
            if (lengthAfter > 1) { //一次插入多个字符
                // For a paste of 13812345678 into an empty field, end is 11 and formattedOffset
                // returns 13, just after the last digit.
                index = formattedOffset(text, sb, start + lengthAfter)
            } else if (start < sb.length && sb[start] == ' ') {   //当前点加了空格
                if (lengthBefore == 0) { //增加字符
                    index++
                } else {  //减少字符
                    index--
                }
            } else if (lengthBefore == 1) { //不是空格，减少字符
                index--
            }
            setText(sb.toString())
            try {
                setSelection(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Counts the non-space characters before end in the raw text, then walks the formatted text
     * until that many are passed, giving the matching offset.
     */
    private fun formattedOffset(text: CharSequence, formatted: CharSequence, end: Int): Int {
        var kept = 0
        for (i in 0 until end) if (text[i] != ' ') kept++
        var index = 0
        while (index < formatted.length && kept > 0) {
            if (formatted[index] != ' ') kept--
            index++
        }
        return index
    }
}
