package com.ralranix.auth.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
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

private const val ICC = "icc"
private const val PHONE = "phone"
private const val CODE = "code"

/**
 * The new-password form of [PasswordSettingFragmentV2] and [ResetPasswordFragmentV2]: the confirm
 * button waits for six characters, an unsafe password is refused, and [confirm] gets the phone and
 * code that [PasswordSettingFragmentV2.getBundle] handed on, with the password encoded for the form.
 */
internal fun Fragment.onNewPassword(
    etNewPassword: EditText, btnConfirm: View,
    confirm: (icc: Int, phone: String, code: String, password: String) -> Unit
) {
    val args = requireArguments()
    btnConfirm.isEnabled = false
    etNewPassword.doOnTextChanged { text, _, _, _ ->
        btnConfirm.isEnabled = text.toString().trim().length > 5
    }
    btnConfirm.addOnClickListener {
        val password = etNewPassword.text.toString().trim()
        if (!checkPasswordSafe(password)) {
            ToastFactory.showDefault(getString(R.string.auth_password_unsafe))
            return@addOnClickListener
        }
        confirm(
            args.getInt(ICC), args.getString(PHONE).orEmpty(), args.getString(CODE).orEmpty(),
            URLEncoder.encode(password, "UTF-8")
        )
    }
}

/**
 * A phone without an account, its code checked: the first password registers it and logs in.
 */
class PasswordSettingFragmentV2 : BaseFragment<AuthFragmentPasswordSettingV2Binding>() {
    private val userRepository = UserRepository()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.ibBack.addOnClickListener { pop() }
        onNewPassword(binding.etNewPassword, binding.btnConfirm) { icc, phone, code, password ->
            lifecycleScope.launch {
                launchLoading(R.string.auth_logining) {
                    userRepository.register(icc, phone, code, password)
                }.onFailure {
                    ExceptionHandler.done(it)
                }.onSuccess {
                    afterSucceedLogin()
                }
            }
        }
    }

    companion object {
        fun getBundle(icc: Int, phone: String, code: String) = Bundle().apply {
            putInt(ICC, icc)
            putString(PHONE, phone)
            putString(CODE, code)
        }
    }
}
