package com.ralranix.auth.ui

import com.ralranix.account.data.AuthErrorData
import com.ralranix.account.network.exception.AuthApiException
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

/**
 * Sending a login code (runs off the main thread): toFlag becomes 1 when the phone has an account
 * (the code logs in) and 0 when it has none (the code goes on to setting a password, which
 * registers it); then the server sends the code.
 */
class VerifyCodeLoading(private val fragment: LoginFragmentV2, private val toFlag: Ref.IntRef) {
    operator fun invoke() {
        val repository = fragment.userRepository
        toFlag.element = if (repository.checkAccount(fragment.mIcc, fragment.mPhone)) 1 else 0
        repository.getVerifyCode(fragment.mIcc, fragment.mPhone)
    }
}

/**
 * Password login (runs off the main thread). The API sends user name and password as given
 * (encoded = true), so they are percent-encoded here.
 */
class PasswordLoginLoading(
    private val fragment: LoginFragmentV2,
    private val userName: String,
    private val icc: Int?
) {
    operator fun invoke() {
        fragment.userRepository.loginByPassword(
            URLEncoder.encode(userName, "UTF-8"),
            URLEncoder.encode(fragment.mPassword, "UTF-8"),
            icc
        )
    }
}

/**
 * Gives up the cancellation of the account (runs off the main thread); fails unless the server
 * answers 200.
 */
class CancelLogoutLoading(private val fragment: LoginFragmentV2, private val applyGuid: String) {
    operator fun invoke() {
        val response = fragment.userRepository.cancelLogout(applyGuid)
        val body = response.body()
        if (body?.status != 200) {
            throw AuthApiException(body?.status ?: response.code(), body?.message ?: response.message())
        }
    }
}

/**
 * The yes button of the cancellation tip: a cancellation whose audit_status is 3 can only be read
 * about; any other can be given up.
 */
class LogoutTipAction(private val data: AuthErrorData, private val fragment: LoginFragmentV2) {
    operator fun invoke() {
        if (data.audit_status == 3) {
            fragment.seeReason(data.apply_guid)
        } else {
            fragment.cancelLogout(data.apply_guid)
        }
    }
}
