/*
 * Binds an EditText to a Live<String> both ways. Edits are written to the live value after each
 * change, and observed values are set on the field. Both directions pass through checkChanged, so
 * a write caused by the other side is dropped instead of echoing back.
 */
package live.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import live.Live

/**
 * Typed text goes into the live value, and live values replace the text.
 */
class EditTextLive(private val owner: LifecycleOwner?, live: Live<String>) : BaseViewLive<String, EditText>(live) {

    override fun bind(v: EditText) {
        v.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkChanged { live.value = s?.toString() }
            }
        })
        live.observe(owner) {
            checkChanged {
                // Skipping equal text avoids a needless setText and the text-change callbacks it
                // would fire.
                if (v.text.toString() != it) v.setText(it)
            }
        }
    }
}
