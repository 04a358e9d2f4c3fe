/*
 * Shows a screen whose top bar can go back or open a bottom sheet with retry handling. Each click
 * on the more button reads the fragment's single argument and passes it to the sheet, together
 * with a RetryDialogListener bound to this fragment.
 */
package com.ralranix.faceverify.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.idcard.flow.RetryDialogListener
import app.ui.util.AppUtils.setThrottledClickListener
import com.ralranix.faceverify.R
import com.ralranix.faceverify.base.BaseFragment
import com.ralranix.faceverify.databinding.IdAuthFragmentWaitManualAuthBinding

class FragmentWaitingReview : BaseFragment() {
    private lateinit var binding: IdAuthFragmentWaitManualAuthBinding

    override fun initView(view: View, savedInstanceState: Bundle?) {
        /**
         * 头部
         */
        binding.top.topBarBack.setThrottledClickListener {
            findNavController().navigateUp()
        }
        // Made visible here so that the sheet below can be reached.
        binding.top.topBarMore.visibility = View.VISIBLE
        binding.top.topBarMore.setThrottledClickListener {
            val single =
                requireArguments().getBoolean("single", false)
            val bundle = Bundle().apply {
                putBoolean("single", single)
            }
            BottomSheet2Dialog().apply {
                this.arguments = bundle
                // The listener holds this fragment, so the sheet's actions are carried out against
                // this screen.
                this.listener = RetryDialogListener(this@FragmentWaitingReview)
            }.also {
                it.show(childFragmentManager, BottomSheet2Dialog::class.java.simpleName)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IdAuthFragmentWaitManualAuthBinding.inflate(inflater, container, false)
        return binding.root
    }


    companion object {

    }
}
