/*
 * Shows a description screen. The back button closes the hosting activity. The verify button reads
 * an access token from that activity's intent and runs VerifyStatusJob through launchRequest, with
 * StatusRequestAction given the outcome. The binding is assigned in onCreateView, so initView must
 * run after it or the lateinit access throws.
 */
package com.ralranix.faceverify.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.idcard.flow.StatusRequestAction
import app.idcard.flow.VerifyStatusJob
import app.ui.util.AppUtils.launchRequest
import app.ui.util.AppUtils.setThrottledClickListener
import com.ralranix.faceverify.base.BaseFragment
import com.ralranix.faceverify.databinding.IdAuthFragmentDescBinding

class FragmentIdentityAuthDesc : BaseFragment() {


    lateinit var binding: IdAuthFragmentDescBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container itself.
        binding = IdAuthFragmentDescBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.topBar.topBarBack.setThrottledClickListener { requireActivity().finish() }
        binding.btnAuthMainVerify.setThrottledClickListener {
            // A missing extra becomes an empty token rather than null, so the job is still
            // launched.
            val token = requireActivity().intent.getStringExtra("access_token") ?: ""
            // Query the auth status with the caller's token; StatusRequestAction routes on the answer
            launchRequest({ VerifyStatusJob(this@FragmentIdentityAuthDesc, token).run() },
                listenerBuilder = StatusRequestAction(this@FragmentIdentityAuthDesc))
        }
    }
}
