package com.ralranix.auth.ui

import android.text.Editable
import android.text.TextWatcher
import com.ralranix.auth.config.AuthConfig
import com.ralranix.auth.ktx.dsl.DslSpanBuilder
import com.ralranix.auth.ui.databinding.AuthFragmentLoginV2Binding

/** Colour of the plain words of the agreement line. */
private const val TEXT_COLOR = "#8A000000"

/** Colour of the links of the agreement line (auth_green_dark). */
private const val LINK_COLOR = "#2E7D32"

/**
 * "I have read and agree": a tap on the words ticks or unticks the box, like a tap on the box.
 */
class ReadAgreeAction(private val fragment: LoginFragmentV2) : (DslSpanBuilder) -> Unit {
    override fun invoke(span: DslSpanBuilder) {
        span.setColor(TEXT_COLOR)
        span.onClick {
            fragment.binding.cbAgreement.toggle()
            fragment.hideAgreement()
        }
    }
}

/** The agreement's name: opens the agreement page. */
class AgreementTxtAction(
    private val fragment: LoginFragmentV2,
    private val agreement: AuthConfig.AgreementPolicyData
) : (DslSpanBuilder) -> Unit {
    override fun invoke(span: DslSpanBuilder) {
        span.setColor(LINK_COLOR)
        span.onClick { fragment.gotoWeb(agreement.agreementUrl) }
    }
}

/** The word between the two links. */
object AndAction : (DslSpanBuilder) -> Unit {
    override fun invoke(span: DslSpanBuilder) {
        span.setColor(TEXT_COLOR)
    }
}

/** The privacy policy's name: opens the policy page. */
class PolicyTxtAction(
    private val fragment: LoginFragmentV2,
    private val agreement: AuthConfig.AgreementPolicyData
) : (DslSpanBuilder) -> Unit {
    override fun invoke(span: DslSpanBuilder) {
        span.setColor(LINK_COLOR)
        span.onClick { fragment.gotoWeb(agreement.policyUrl) }
    }
}

/**
 * The password field's watcher: it re-checks the buttons and shows the show-password icon only
 * while there is something to show.
 */
class PasswordTextWatcher(
    private val binding: AuthFragmentLoginV2Binding,
    private val fragment: LoginFragmentV2
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.checkBtnEnable()
        binding.tlPassword.setEndIconVisible(!s.isNullOrEmpty())
    }

    override fun afterTextChanged(s: Editable?) {}
}
