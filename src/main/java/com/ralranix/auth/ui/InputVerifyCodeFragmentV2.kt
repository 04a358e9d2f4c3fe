/*
 * Shows a screen for entering a verification code sent to a phone number, with a 60-second
 * countdown before another code can be requested. The country code and phone are read from the
 * arguments in initView and passed to every repository call. Each entered code is checked through
 * the repository, and a passing check is routed by the "toFlag" argument to password setup, login,
 * password reset or re-login. The single countdown timer is created with the view, restarted after
 * each successful resend and cancelled in onDestroyView.
 */
package com.ralranix.auth.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.ralranix.account.domain.UserRepository
import com.ralranix.support.area.code.ktx.addOnClickListener
import com.ralranix.auth.network.ExceptionHandler
import com.ralranix.auth.ui.base.BaseFragment
import com.ralranix.auth.ui.databinding.AuthFragmentInputVerifyCodeV2Binding
import com.ralranix.auth.utils.phoneSeparated
import kotlinx.coroutines.launch

class InputVerifyCodeFragmentV2 : BaseFragment<AuthFragmentInputVerifyCodeV2Binding>() {
    val userRepository = UserRepository()
    private var mTimer: CountDownTimer? = null
    /**
     * Keeps 86 only when the arguments carry no "icc" value; initView overwrites it otherwise.
     */
    var mIcc = 86
    var mPhone: String = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment has no arguments, so callers should build them
        // with getBundle.
        mIcc = requireArguments().getInt("icc", 86)
        mPhone = requireArguments().getString("phone", "")
        binding.ibBack.addOnClickListener { pop() }
        binding.tvInoutCodeDesc.setText(getString(R.string.auth_input_code_desc, phoneSeparated(mPhone)))

        binding.btnSendAgain.addOnClickListener {
            getVerifyCode()
        }
        binding.etCode.setOnInputListener { _, content ->
            checkVerifyCode(content)
        }
        // The countdown starts as soon as the view is set up, before any resend is requested.
        initTimer()
    }


    private fun initTimer() {
        // Runs for 60000 ms with a tick each second; onTick shows whole seconds left by integer
        // division, so 59999 ms is shown as 59.
        mTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnSendAgain.setText(
                    getString(
                        R.string.auth_time_later_send,
                    millisUntilFinished / 1000
                ))
            }

            // Re-enables the resend button and restores its label once the full minute has passed.
            override fun onFinish() {
                binding.btnSendAgain.isEnabled = true
                binding.btnSendAgain.setText(getString(R.string.auth_send_code_again))
            }
        }
        mTimer?.start()
    }


    /**
     * launchLoading yields a Result: a failure goes to ExceptionHandler, and a success disables
     * the button and restarts the same timer from a full 60 seconds.
     */
    private fun getVerifyCode() {
        lifecycleScope.launch {
            launchLoading {
                userRepository.getVerifyCode(mIcc, mPhone)
            }.also {
                it.exceptionOrNull()?.let {
                    ExceptionHandler.done(it)
                }
                if (it.isSuccess) {
                    binding.btnSendAgain.isEnabled = false
                    mTimer?.start()
                }
            }
        }
    }

    private fun checkVerifyCode(code: String) {
        lifecycleScope.launch {
            launchLoading {
                userRepository.checkVerifyCode(mIcc, mPhone, code)
            }.also {
                // A failed check shows the server's answer and clears the field so the user can
                // type the code again.
                it.exceptionOrNull()?.let { e ->
                    ExceptionHandler.done(e)
                    binding.etCode.setText("")
                }
                if (it.isSuccess) {
                    // The successful check's value is passed on as newCode to the next step.
                    toFragment(it.getOrThrow())
                }
            }
        }
    }

    private fun toFragment(newCode: String) {
        // A missing "toFlag" defaults to 0; values outside 0 to 3 match no branch and nothing
        // happens.
        when (requireArguments().getInt("toFlag", 0)) {
            0 -> {
                // The field is emptied before navigating, so it is blank if the user comes back to
                // this screen.
                binding.etCode.setText("")
                startNav(
                    R.id.action_inputVerifyCodeFragment_to_passwordSettingFragment,
                    PasswordSettingFragmentV2.getBundle(mIcc, mPhone, newCode))
            }
            1 -> {
                loginByVerifyCode(newCode)
            }
            2 -> {
                binding.etCode.setText("")
                startNav(
                    R.id.action_inputVerifyCodeFragment_to_resetPasswordFragment,
                    ResetPasswordFragmentV2.getBundle(mIcc, mPhone, newCode))
            }
            3 -> {
                reLoginByVerifyCode(newCode)
            }
        }
    }

    private fun loginByVerifyCode(newCode: String) {
        lifecycleScope.launch {
            launchLoading(R.string.auth_logining) {
                userRepository.loginByVerifyCode(mIcc, mPhone, newCode)
            }.also {
                // A failed login reports the error and clears the field for another try.
                if (it.exceptionOrNull() != null) {
                    ExceptionHandler.done(it.exceptionOrNull()!!)
                    binding.etCode.setText("")
                }
                if (it.isSuccess) {
                    afterSucceedLogin()
                }
            }
        }
    }

    /**
     * Makes the same repository login call as loginByVerifyCode, but on success returns RESULT_OK
     * to the hosting activity and finishes it.
     */
    private fun reLoginByVerifyCode(newCode: String) {
        lifecycleScope.launch {
            launchLoading(R.string.auth_logining) {
                userRepository.loginByVerifyCode(mIcc, mPhone, newCode)
            }.also {
                if (it.exceptionOrNull() != null) {
                    ExceptionHandler.done(it.exceptionOrNull()!!)
                    binding.etCode.setText("")
                }
                if (it.isSuccess) {
                    requireActivity().run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested on every resume, so it comes back after returning from another
        // screen.
        showSoftKeyboard(requireContext())
    }

    private fun showSoftKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The code field takes focus first, since the input method is shown for the focused view.
        binding.etCode.requestFocus()
        imm.showSoftInput(binding.etCode, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops further ticks from writing to the binding after the view is gone.
        mTimer?.cancel()
        mTimer = null
    }

    companion object {
        /**
         * Writes the same "icc", "phone" and "toFlag" keys that initView and toFragment read.
         */
        fun getBundle(icc: Int, phone: String, toFlag: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt("icc", icc)
            bundle.putString("phone", phone)
            bundle.putInt("toFlag", toFlag)
            return bundle
        }
    }

}
