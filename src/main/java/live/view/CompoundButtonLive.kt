package live.view

import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import live.Live

/**
 * The checked state goes into the live value, and live values check or uncheck the button.
 */
class CompoundButtonLive(private val owner: LifecycleOwner?, live: Live<Boolean>) : BaseViewLive<Boolean, CompoundButton>(live) {

    override fun bind(v: CompoundButton) {
        v.setOnCheckedChangeListener { _, isChecked -> checkChanged { live.value = isChecked } }
        live.observe(owner) {
            checkChanged { v.isChecked = it }
        }
    }
}
