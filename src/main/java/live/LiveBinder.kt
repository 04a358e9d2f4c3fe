/*
 * Extension functions that tie a view property to a Live value: each one calls live.observe(owner)
 * and writes every emitted value into the view, so the view follows the latest value.
 * EditText.bind and CompoundButton.bind do not observe directly; they hand the view to an
 * EditTextLive or CompoundButtonLive built from the same owner and live.
 */
package live

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import live.view.CompoundButtonLive
import live.view.EditTextLive

fun View.bindSelect(
    live: Live<Boolean>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) { isSelected = it }
}

fun CompoundButton.bindCheck(
    live: Live<Boolean>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) { isChecked = it }
}

fun View.bindVisible(
    live: Live<Int>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) {
        // Values other than VISIBLE, INVISIBLE and GONE are ignored
        when (it) {
            View.VISIBLE, View.INVISIBLE, View.GONE -> visibility = it
        }
    }
}

fun View.bindClickable(
    live: Live<Boolean>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) { isClickable = it }
}

fun View.bindEnabled(
    live: Live<Boolean>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) { isEnabled = it }
}

fun View.bindReverseEnabled(
    live: Live<Boolean>,
    owner: LifecycleOwner? = null
) {
    // Inverted mapping: true disables the view and false enables it.
    live.observe(owner) { isEnabled = !it }
}

fun View.bindAlpha(
    live: Live<Float>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) {
        // Clamps to the 0..1 range before assigning, e.g. 1.5 becomes 1f, -0.2 becomes 0f and 0.4
        // passes through unchanged.
        alpha = when {
            it < 0 -> 0f
            it > 1 -> 1f
            else -> it
        }
    }
}

fun TextView.bind(
    live: Live<String>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) { text = it }
}

fun TextView.bindTextAndVisible(
    live: Live<String>,
    owner: LifecycleOwner? = null
) {
    // Every emission forces the view VISIBLE, so this binding never hides it again, even for an
    // empty string.
    live.observe(owner) { text = it;visibility = View.VISIBLE }
}

fun TextView.bindColor(
    live: Live<Int>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) { setTextColor(it) }
}

fun TextView.bindSpannable(
    live: Live<SpannableStringBuilder>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) { text = it }
}

fun ImageView.bind(
    live: Live<Bitmap>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) { setImageBitmap(it) }
}

fun CheckBox.bind(
    live: Live<String>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) { text = it }
}

fun EditText.bind(
    live: Live<String>,
    owner: LifecycleOwner? = null
) {
    // The view is passed to EditTextLive.bind instead of having its text set here.
    EditTextLive(
        owner,
        live
    ).bind(this)
}

fun EditText.bindFocus(
    live: Live<Boolean>,
    owner: LifecycleOwner? = null
) {
    // A false value does nothing, so focus is only gained through this binding and never cleared.
    live.observe(owner) { if (it) requestFocus() }
}

fun EditText.bindSelection(
    live: Live<Int>,
    owner: LifecycleOwner? = null
) {
    // The emitted index must lie within 0..text length, because setSelection throws otherwise.
    live.observe(owner) { setSelection(it) }
}

fun EditText.bindSelectEnd(
    live: Live<Boolean>,
    owner: LifecycleOwner? = null
) {
    // The emitted Boolean is ignored: any emission, true or false, puts the cursor at the end,
    // e.g. after "abc" at index 3.
    live.observe(owner) { setSelection(text.length) }
}

fun EditText.bindHint(
    live: Live<String>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) { hint = it }
}

fun EditText.bindInputType(
    live: Live<Int>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) { inputType = it }
}

fun CompoundButton.bind(
    live: Live<Boolean>,
    owner: LifecycleOwner? = null
) {
    CompoundButtonLive(
        owner,
        live
    ).bind(this)
}

fun EditText.bindTransformationMethod(
    live: Live<Boolean>,
    owner: LifecycleOwner? = null
) {
    live.observe(owner) {
        // True reveals the text; false masks it as a password.
        transformationMethod = if (it)
            HideReturnsTransformationMethod.getInstance()
        else
            PasswordTransformationMethod.getInstance()
    }
}
