/*
 * Resets a forgotten password through the shared new-password form. onNewPassword guards the
 * button and the password, then this screen passes icc, phone, code and the encoded password to
 * resetPassword inside launchLoading. A failure goes to ExceptionHandler; a success shows a toast
 * and returns to the login screen.
 */
package com.ralranix.auth.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralranix.account.domain.UserRepository
import com.ralranix.auth.network.ExceptionHandler
import com.ralranix.auth.ui.base.BaseFragment
import com.ralranix.auth.ui.databinding.AuthFragmentResetPasswordV2Binding
import com.ralranix.auth.ui.dialog.ToastFactory
import com.ralranix.support.area.code.ktx.addOnClickListener
import kotlinx.coroutines.launch

/**
 * A forgotten password, its code checked: the new password replaces it, then login comes back.
 */
class ResetPasswordFragmentV2 : BaseFragment<AuthFragmentResetPasswordV2Binding>() {
    private val userRepository = UserRepository()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.ibBack.addOnClickListener { pop() }
        onNewPassword(binding.etNewPassword, binding.btnConfirm) { icc, phone, code, password ->
            lifecycleScope.launch {
                launchLoading {
                    userRepository.resetPassword(icc, phone, code, password)
                }.onFailure {
                    ExceptionHandler.done(it)
                }.onSuccess {
                    ToastFactory.showDefault(getString(R.string.auth_password_reset))
                    // Goes back to the login destination, passing false as the second argument.
                    popBackStack(R.id.loginFragment, false)
                }
            }
        }
    }

    companion object {
        /**
         * Reuses the password-setting bundle because onNewPassword reads both screens' arguments
         * under the same keys.
         */
        fun getBundle(icc: Int, phone: String, code: String) =
            PasswordSettingFragmentV2.getBundle(icc, phone, code)
    }
}
