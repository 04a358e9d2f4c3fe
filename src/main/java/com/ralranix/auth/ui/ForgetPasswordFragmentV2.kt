/*
 * Collects a calling code and a phone number, confirms that an account exists for them, asks the
 * server for a verification code, and then opens the code-entry screen. The code picker and the
 * phone field keep mIcc and mPhone current, and sendCode reads both when the button is tapped.
 */
package com.ralranix.auth.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.ralranix.account.domain.AccountManager
import com.ralranix.account.domain.UserRepository
import com.ralranix.account.network.exception.CustomException
import com.ralranix.auth.network.ExceptionHandler
import com.ralranix.auth.ui.base.BaseFragment
import com.ralranix.auth.ui.databinding.AuthFragmentForgetPasswordV2Binding
import com.ralranix.auth.utils.getReplaceBlank
import com.ralranix.support.area.code.AreaCodeDialog
import com.ralranix.support.area.code.ktx.addOnClickListener
import kotlinx.coroutines.launch

/**
 * Start of the forget-password graph: a code goes to the phone of an existing account, and the
 * code screen goes on to resetting the password (toFlag 2).
 */
class ForgetPasswordFragmentV2 : BaseFragment<AuthFragmentForgetPasswordV2Binding>() {
    private val userRepository = UserRepository()
    private var mIcc = 86
    private var mPhone = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The logged-in user's icc is used when it parses as an integer. An empty or non-numeric
        // value falls back to 86.
        mIcc = AccountManager.instance.user.icc.toIntOrNull() ?: 86
        binding.tvIcc.text = "+$mIcc"
        binding.ibBack.addOnClickListener { pop() }
        binding.tvIcc.addOnClickListener {
            AreaCodeDialog.Builder().build(childFragmentManager) {
                mIcc = it
                binding.tvIcc.text = "+$mIcc"
            }
        }
        binding.etPhone.doOnTextChanged { text, _, _, _ ->
            mPhone = getReplaceBlank(text.toString())
            // The button is enabled once the value from getReplaceBlank has more than five
            // characters. For example, 12345 keeps it off and 123456 turns it on.
            binding.btnSendCode.isEnabled = mPhone.length > 5
        }
        // The text listener fires only on edits, so the button starts disabled until the phone
        // field is filled.
        binding.btnSendCode.isEnabled = false
        binding.btnSendCode.addOnClickListener { sendCode() }
    }

    private fun sendCode() {
        lifecycleScope.launch {
            launchLoading {
                // An unknown number fails the block before getVerifyCode runs, so no code is
                // requested for it, and the CustomException reaches onFailure and
                // ExceptionHandler.
                if (!userRepository.checkAccount(mIcc, mPhone)) {
                    throw CustomException(
                        CustomException.Custom_ERROR_ACCOUNT_NO_EXIST,
                        getString(R.string.auth_account_not_exist)
                    )
                }
                userRepository.getVerifyCode(mIcc, mPhone)
            }.onFailure {
                ExceptionHandler.done(it)
            }.onSuccess {
                startNav(
                    R.id.action_forgetPasswordFragment_to_verify_code_graph,
                    InputVerifyCodeFragmentV2.getBundle(mIcc, mPhone, 2)
                )
            }
        }
    }
}
