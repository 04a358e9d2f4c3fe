/*
 * Shows a result screen whose complete button finishes the hosting activity; initView relies on
 * the binding assigned in onCreateView.
 */
package com.ralranix.faceverify.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.util.AppUtils.setThrottledClickListener
import com.ralranix.faceverify.base.BaseFragment
import com.ralranix.faceverify.databinding.IdAuthFragmentResultBinding

class FragmentIdentityAuthSucceed : BaseFragment() {

    lateinit var binding: IdAuthFragmentResultBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment framework.
        binding = IdAuthFragmentResultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Finishing the activity, rather than popping this fragment, closes the whole flow instead
        // of just this screen.
        binding.btnResultComplete.setThrottledClickListener {
            requireActivity().finish()
        }
    }
}
