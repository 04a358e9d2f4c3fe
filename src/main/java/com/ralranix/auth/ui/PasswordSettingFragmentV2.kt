package com.ralranix.auth.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import com.ralranix.account.domain.UserRepository
import com.ralranix.auth.network.ExceptionHandler
import com.ralranix.auth.ui.base.BaseFragment
import com.ralranix.auth.ui.databinding.AuthFragmentPasswordSettingV2Binding
import com.ralranix.auth.ui.dialog.ToastFactory
import com.ralranix.auth.utils.checkPasswordSafe
import com.ralranix.support.area.code.ktx.addOnClickListener
import java.net.URLEncoder
import kotlinx.coroutines.launch

/**
 * A phone without an account, its code checked: the first password registers it and logs in.
 */
class PasswordSettingFragmentV2 : BaseFragment<AuthFragmentPasswordSettingV2Binding>() {
    private val userRepository = UserRepository()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        binding.ibBack.addOnClickListener { pop() }
        binding.btnConfirm.isEnabled = false
        binding.etNewPassword.doOnTextChanged { text, _, _, _ ->
            binding.btnConfirm.isEnabled = text.toString().trim().length > 5
        }
        binding.btnConfirm.addOnClickListener {
            val password = binding.etNewPassword.text.toString().trim()
            if (!checkPasswordSafe(password)) {
                ToastFactory.showDefault(getString(R.string.auth_password_unsafe))
                return@addOnClickListener
            }
            lifecycleScope.launch {
                launchLoading(R.string.auth_logining) {
                    userRepository.register(
                        args.getInt(ICC), args.getString(PHONE).orEmpty(), args.getString(CODE).orEmpty(),
                        URLEncoder.encode(password, "UTF-8")
                    )
                }.onFailure {
                    ExceptionHandler.done(it)
                }.onSuccess {
                    afterSucceedLogin()
                }
            }
        }
    }

    companion object {
        private const val ICC = "icc"
        private const val PHONE = "phone"
        private const val CODE = "code"

        fun getBundle(icc: Int, phone: String, code: String) = Bundle().apply {
            putInt(ICC, icc)
            putString(PHONE, phone)
            putString(CODE, code)
        }
    }
}
