/*
 * Extension helpers for possibly-null TextViews and EditTexts. They attach text watchers and
 * editor-action handlers, set compound drawables, and apply coloured, bold or clickable spans.
 * They also find the cursor's line and cap an EditText's line count. Every helper except
 * getCurrentCursorLine does nothing when the receiver is null; getCurrentCursorLine returns -1
 * instead. setMaxLineCount is built on afterTextChanged.
 */
package vector.ext.view

import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import vector.util.Res

/**
 * TextView.extension
 */
fun TextView?.onTextChanged(block: (CharSequence) -> Unit): TextWatcher {
    // The watcher is returned so the caller can remove it later; on a null receiver it is returned
    // but never attached. A null sequence reaches block as an empty string.
    val watch = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            block(s ?: "")
        }
    }
    this?.addTextChangedListener(watch)
    return watch
}

/**
 * Unlike onTextChanged, this gives no handle back, so the watcher cannot be removed afterwards.
 */
fun TextView?.afterTextChanged(block: (CharSequence) -> Unit) {
    this?.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable?) = block(s ?: "")
    })
}

fun TextView?.setCompoundDrawable(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    // Only non-null ids are resolved through Res.getDrawable; each null side is left without a
    // drawable.
    val startDraw = if (null != start) Res.getDrawable(start) else null
    val topDraw = if (null != top) Res.getDrawable(top) else null
    val endDraw = if (null != end) Res.getDrawable(end) else null
    val bottomDraw = if (null != bottom) Res.getDrawable(bottom) else null
    this?.setCompoundDrawablesWithIntrinsicBounds(startDraw, topDraw, endDraw, bottomDraw)
}

/**
 * These are resource ids, and 0 means no drawable on that side.
 */
fun TextView?.setCompoundDrawableIntrinsic(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    this?.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView?.clearCompoundDrawable() {
    this?.setCompoundDrawables(null, null, null, null)
}

fun TextView?.disableLineBreak() {
    // The event is consumed only when it carries a KEYCODE_ENTER key event. A plain IME action,
    // with a null keyEvent, returns false.
    this?.setOnEditorActionListener { view, i, keyEvent -> keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER }
}

fun TextView?.onSearch(block: () -> Unit) {
    // Every action id is consumed by returning true, but block runs only for the unspecified and
    // search actions.
    this?.setOnEditorActionListener { _, actionID, _ ->
        if (actionID == EditorInfo.IME_ACTION_UNSPECIFIED || actionID == EditorInfo.IME_ACTION_SEARCH) block.invoke()
        true
    }
}

fun TextView?.setClickableSpan(
        text: String, clickStartIndex: Int, clickEndIndex: Int, color: Int, clickBlock: () -> Unit
) {
    this?.apply {
        val mSpannableString = SpannableString(text)
        val mForegroundColorSpan = ForegroundColorSpan(Res.getColor(color))
        // The indices must lie within text, or setSpan throws. The colour span and the click span
        // cover the same range.
        mSpannableString.setSpan(mForegroundColorSpan, clickStartIndex, clickEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickBlock()
            }

            // The paint setup from super is kept, and only the link underline is removed.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, clickStartIndex, clickEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = mSpannableString
    }
    // LinkMovementMethod is what routes taps to the ClickableSpan; without it onClick never fires.
    this?.movementMethod = LinkMovementMethod.getInstance()
}

fun TextView?.setColorSpan(text: String, colorStartIndex: Int, colorEndIndex: Int, color: Int, bold: Boolean = false) {
    this?.apply {
        val mSpannableString = SpannableString(text)
        val mForegroundColorSpan = ForegroundColorSpan(Res.getColor(color))
        mSpannableString.setSpan(mForegroundColorSpan, colorStartIndex, colorEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) {
            val styleSpan = StyleSpan(Typeface.BOLD)
            // The bold span is inclusive at its start, while the colour span is exclusive at both
            // ends.
            mSpannableString.setSpan(styleSpan, colorStartIndex, colorEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        this.text = mSpannableString
    }
}

fun TextView?.getCurrentCursorLine(): Int {
    if (this == null) return -1
    val content = text ?: return -1
    val selectionStart = Selection.getSelectionStart(content)
    if (selectionStart == -1) return -1
    // The result is 1-based. For example, a cursor at offset 0 gives 1, and -1 means there is no
    // text or no selection.
    return layout.getLineForOffset(selectionStart) + 1
}

fun EditText?.setMaxLineCount(maxCount: Int) {
    this ?: return
    afterTextChanged {
        if (lineCount > maxCount) {
            var text = it.toString()
            val selectStart = selectionStart
            val selectEnd = selectionEnd
            // When the cursor is collapsed strictly inside the text, the character just before it
            // is removed. For "ab\nc" with the cursor at 3, the newline goes, giving "abc" with
            // the cursor at 2.
            if (selectStart == selectEnd && selectStart < text.length && selectStart >= 1) {
                text = text.substring(0, selectStart - 1) + text.substring(selectStart)
                setText(text)
                setSelection(selectStart - 1)
            } else {
                // Otherwise the last character is dropped, for example when the cursor is at the
                // end or a range is selected, and the cursor moves to the end.
                text = text.substring(0, it.length - 1)
                setText(text)
                setSelection(this.text.length)
            }
        }
    }
}
