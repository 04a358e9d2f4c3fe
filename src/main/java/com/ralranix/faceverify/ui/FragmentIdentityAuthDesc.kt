package com.ralranix.faceverify.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.util.launchRequest
import app.ui.util.setThrottledClickListener
import com.ralranix.faceverify.R
import com.ralranix.faceverify.base.BaseFragment
import com.ralranix.faceverify.data.FaceVerifyRepository
import com.ralranix.faceverify.databinding.IdAuthFragmentDescBinding

class FragmentIdentityAuthDesc : BaseFragment() {


    lateinit var binding: IdAuthFragmentDescBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot stays false because the fragment framework attaches the returned root
        // itself.
        binding = IdAuthFragmentDescBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Back closes the whole host activity instead of returning to an earlier screen.
        binding.topBar.topBarBack.setThrottledClickListener { requireActivity().finish() }
        binding.btnAuthMainVerify.setThrottledClickListener {
            // A missing extra falls back to an empty string rather than null, so the status check
            // is still sent.
            val token = requireActivity().intent.getStringExtra("access_token") ?: ""
            // Query the auth status with the caller's token, then continue the flow
            launchRequest({
                FaceVerifyRepository.checkAuthStatus(requireContext(), token)
            }) {
                findNavController().navigate(R.id.action_desc_to_verify)
            }
        }
    }
}
