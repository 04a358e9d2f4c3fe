/*
 * Click handler that empties the name field of the ID-card input binding, whatever view is passed.
 */
package com.ralranix.faceverify.ui

import android.view.View
import com.ralranix.faceverify.databinding.IdAuthFragmentInputIdCardBinding

class ClearNameListener(private val binding: IdAuthFragmentInputIdCardBinding) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        binding.etInputIdCardName.setText("")
    }
}
