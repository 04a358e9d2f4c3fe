/*
 * Login fragment that switches between a verification-code panel and a password panel, keeps the
 * sign-in and send-code buttons in step with the input fields, and starts the matching login
 * request. Text watchers call checkBtnEnable, which fills the shared mPhone, mAccount and
 * mPassword fields that the request methods read later. getVerifyCode and loginByPassword pass the
 * agreement check first, then run a loading helper inside lifecycleScope through launchLoading. On
 * success they navigate onward or finish the login; on failure they go through loginError.
 * loginError sends HttpServerException errors to a dialog about account cancellation, and
 * cancelLogout and seeReason act on the account named by applyGuid.
 */
package com.ralranix.auth.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ralranix.account.data.AuthErrorData
import com.ralranix.account.domain.AccountManager
import com.ralranix.account.domain.UserRepository
import com.ralranix.account.network.exception.HttpServerException
import com.ralranix.auth.config.AuthConfig
import com.ralranix.auth.config.WebUrl
import com.ralranix.support.area.code.ktx.addOnClickListener
import com.ralranix.auth.ktx.buildSpannableString
import com.ralranix.auth.network.ExceptionHandler
import com.ralranix.auth.ui.base.BaseFragment
import com.ralranix.auth.ui.databinding.AuthFragmentLoginV2Binding
import com.ralranix.auth.ui.dialog.ToastFactory
import com.ralranix.auth.ui.dialog.YesNoHtmlDialog
import com.ralranix.auth.utils.getReplaceBlank
import com.ralranix.support.area.code.AreaCodeDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Login screen with two panels: verification code (the default) and password. When
 * AuthConfig.isUserNameLogin is true, the password panel takes a user name instead of a phone
 * number.
 */
class LoginFragmentV2 : BaseFragment<AuthFragmentLoginV2Binding>() {

    /**
     * False shows the verification-code panel and true the password panel; it is set only by
     * changePanel.
     */
    private var isPasswordLoginPage = false
    /**
     * Country calling code sent with the phone number. It falls back to 86 and is replaced by the
     * stored user's code or a pick in the area-code dialog.
     */
    var mIcc = 86

    /**
     * These three values are refreshed on every checkBtnEnable call, so they always match the last
     * edit of the fields.
     */
    private var mAccount = ""
    var mPhone = ""
    var mPassword = ""

    val userRepository = UserRepository()

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // With no extras the back arrow stays hidden, and the local-server entry is shown unless
        // "showLocalserver" is false.
        val isShowBackArrow =
            requireActivity().intent.getBooleanExtra("showBackArrow", false)
        val isShowLocalserverBtn =
            requireActivity().intent.getBooleanExtra("showLocalserver", true)

        initAgreementPolicy()

        // A stored code of "852" becomes 852, while a non-numeric one such as "abc" falls back to
        // 86. A failure while reading the stored user also leaves 86.
        runCatching {
            mIcc = AccountManager.instance.user.icc.toIntOrNull() ?: 86
        }.onFailure {
            mIcc = 86
        }

        // Starts on the verification-code panel and clears the password and account fields.
        changePanel(isPasswordLoginPage)

        binding.tvIcc.text = "+${mIcc}"

        binding.tlPassword.setEndIconVisible(false)

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkBtnEnable()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkBtnEnable()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etPassword.addTextChangedListener(
            PasswordTextWatcher(binding, this)
        )

        // Runs after the phone watcher is attached, so pre-filling the number also fills mPhone
        // and sets the button states.
        binding.etPhone.setText(AccountManager.instance.user.mobile)

        binding.tvIcc.addOnClickListener {
            showICC()
        }
        binding.btnLoginPassword.addOnClickListener {
            changePanel(true)
        }
        binding.btnLoginAuthCode.addOnClickListener {
            changePanel()
        }
        binding.btnSendCode.addOnClickListener {
            getVerifyCode()
        }
        binding.btnSignIn.addOnClickListener {
            loginByPassword()
        }
        binding.btnForgetPassword.addOnClickListener {
            hideAgreement()
            startNav(R.id.action_loginFragment_to_forget_password_graph)
        }

        binding.ibBack.isVisible = isShowBackArrow
        binding.tvLocalService.isVisible = isShowLocalserverBtn

        binding.ibBack.addOnClickListener {
            pop()
        }

        binding.tvLocalService.addOnClickListener {
            mJumpListener?.localServer()
        }

    }

    private fun showICC() {
        hideAgreement()
        AreaCodeDialog.Builder().build(
            childFragmentManager
        ) {
            mIcc = it
            binding.tvIcc.text = "+$mIcc"
        }
    }

    /**
     * The phone field is kept across panel switches, but the password and account fields are
     * cleared. The title reads sign-in on the password panel and register on the code panel.
     */
    private fun changePanel(isShowPassword: Boolean = false) {
        isPasswordLoginPage = isShowPassword
        hideAgreement()
        binding.etPassword.setText("")
        binding.etAccount.setText("")
        binding.llVerifyCode.isVisible = isShowPassword.not()
        binding.clPassword.isVisible = isShowPassword
        binding.tvPageTitle.setText(
            if (isShowPassword) R.string.auth_sign_in else R.string.auth_register
        )
        binding.tvTitleDesc.visibility = if (isShowPassword) View.INVISIBLE else View.VISIBLE

        // In user-name mode the password panel hides the phone row and shows the account field. In
        // every other case the phone row is shown and the account field hidden.
        binding.llPhone.isVisible = !(isShowPassword && AuthConfig.isUserNameLogin)
        binding.etAccount.isVisible = isShowPassword && AuthConfig.isUserNameLogin
    }

    /**
     * Both buttons need at least six characters, so a password of "12345" keeps sign-in disabled
     * and "123456" enables it. In user-name mode any non-empty account counts instead of the phone
     * length.
     */
    fun checkBtnEnable() {
        mPhone = getReplaceBlank(binding.etPhone.text.toString())
        mAccount = binding.etAccount.text.toString().trim()
        mPassword = binding.etPassword.text.toString().trim()
        binding.btnSendCode.isEnabled = mPhone.length > 5
        binding.btnSignIn.isEnabled =
            (if (AuthConfig.isUserNameLogin) mAccount.isNotEmpty() else mPhone.length > 5) &&
                mPassword.length > 5
    }

    private fun getVerifyCode() {
        hideAgreement()
        if (check().not()) {
            return
        }
        // The flag's element starts at 0, is read only after the loading succeeds, and is then
        // passed to the verify-code screen. It stays 0 unless VerifyCodeLoading writes to it.
        val toFlag = Ref.IntRef()
        lifecycleScope.launch {
            // The launchLoading result is handled in two branches: a failure goes to loginError
            // and a success navigates to code entry with mIcc and mPhone.
            launchLoading {
                VerifyCodeLoading(this@LoginFragmentV2, toFlag).invoke()
            }.onFailure {
                loginError(it)
            }.onSuccess {
                startNav(
                    R.id.action_loginFragment_to_verify_code_graph,
                    InputVerifyCodeFragmentV2.getBundle(mIcc, mPhone, toFlag.element)
                )
            }
        }
    }

    private fun loginByPassword() {
        hideAgreement()
        if (check().not()) {
            return
        }
        // User-name login sends no calling code and uses the account text as the user name. Phone
        // login sends mIcc and mPhone.
        val icc = if (AuthConfig.isUserNameLogin) {
            null
        } else {
            mIcc
        }

        val userName = if (AuthConfig.isUserNameLogin) {
            mAccount
        } else {
            mPhone
        }

        lifecycleScope.launch {
            launchLoading {
                PasswordLoginLoading(this@LoginFragmentV2, userName, icc).invoke()
            }.onFailure {
                loginError(it)
            }.onSuccess {
                afterSucceedLogin()
            }
        }
    }

    /**
     * Server HTTP errors may carry cancellation data, which is shown through showLogoutTip. Every
     * other error goes to the generic handler.
     */
    private fun loginError(e: Throwable) {
        when (e) {
            is HttpServerException -> {
                ExceptionHandler.doneHttpException(e) {
                    showLogoutTip(it)
                }
            }

            else -> {
                ExceptionHandler.done(e)
            }
        }
    }

    /**
     * Returns false only when an agreement policy is configured and its box is unchecked. In that
     * case it shows the ivAgreement hint, which the next hideAgreement call removes.
     */
    private fun check(): Boolean {
        if (AuthConfig.agreementPolicy != null) {
            if (binding.cbAgreement.isChecked.not()) {
                binding.ivAgreement.visibility = View.VISIBLE
                return false
            }
        }
        return true
    }

    /**
     * Without a configured policy the agreement area stays hidden and no listeners are attached.
     * With a policy, the text is built from four spans, each with its own click action.
     */
    private fun initAgreementPolicy() {
        val agreementPolicy = AuthConfig.agreementPolicy
        binding.clAgreement.isVisible = agreementPolicy != null
        agreementPolicy?.let { agreement ->
            binding.cbAgreement.addOnClickListener {
                hideAgreement()
            }
            binding.clRoot.addOnClickListener {
                hideAgreement()
            }
            // A transparent highlight stops a tapped span from keeping a colored background.
            binding.tvAgreementPolicy.highlightColor = Color.TRANSPARENT
            binding.tvAgreementPolicy.buildSpannableString {
                addText(getString(R.string.auth_read_agree), ReadAgreeAction(this@LoginFragmentV2))
                addText(
                    agreement.agreementTxt,
                    AgreementTxtAction(this@LoginFragmentV2, agreement)
                )
                addText(getString(R.string.auth_and), AndAction)
                addText(agreement.policyTxt, PolicyTxtAction(this@LoginFragmentV2, agreement))
            }
        }
    }

    fun hideAgreement() {
        binding.ivAgreement.visibility = View.GONE
    }

    fun gotoWeb(url: String) {
        startActivity(WabActivity.getIntent(requireContext(), url))
    }

    private fun showLogoutTip(authErrorData: AuthErrorData) {

        // An audit_status of 3 labels the confirm button "see why". Any other value labels it
        // "cancel logout".
        val yesTxtResId = if (authErrorData.audit_status == 3) {
            R.string.auth_see_why
        } else {
            R.string.auth_cancel_logout
        }

        YesNoHtmlDialog.Builder()
            .setTitle(authErrorData.cancellation_message.nf_app.message)
            .setMsg(authErrorData.cancellation_message.nf_app.remark)
            .setNoTxtListener(R.string.auth_i_know)
            .setYesTxtListener(yesTxtResId) {
                LogoutTipAction(authErrorData, this@LoginFragmentV2).invoke()
            }
            .build(childFragmentManager)
    }

    /**
     * Errors go back through loginError, so a new HttpServerException can show the cancellation
     * dialog again. On success only a toast is shown and no navigation happens.
     */
    fun cancelLogout(applyGuid: String) {
        lifecycleScope.launch {
            launchLoading {
                CancelLogoutLoading(this@LoginFragmentV2, applyGuid).invoke()
            }.onFailure {
                loginError(it)
            }.onSuccess {
                ToastFactory.showDefault(getString(R.string.auth_cancel_logout_desc))
            }
        }
    }

    /**
     * Opens the page built from applyGuid by WebUrl.seeReasonUrl.
     */
    fun seeReason(applyGuid: String) {
        WebH5Activity.goToWeb(requireActivity(), WebUrl.seeReasonUrl(applyGuid))
    }
}
