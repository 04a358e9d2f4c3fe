/*
 * A headless fragment that starts its intent once and passes any non-null result data to success,
 * whatever the request or result code, then removes itself.
 */
package com.ralranix.support.basecompat.kit.ui

import android.content.Intent

import androidx.fragment.app.Fragment

class ActivityResultFragment : Fragment() {
    var intent: Intent? = null
    var success: ((Intent) -> Unit)? = null
    private var launched = false

    override fun onStart() {
        // launched stops onStart from starting the intent a second time, because onStart runs
        // again when the launched activity returns.
        if (!launched) {
            launched = true
            startActivityForResult(intent, 1)
        }
        super.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            success?.invoke(data)
        }
        if (this.isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
