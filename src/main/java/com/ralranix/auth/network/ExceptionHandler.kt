/*
 * Turns failures into user-facing toasts: done picks a handler by exception type, each handler
 * derives a message, and showToast drops empty messages and moves display onto the main thread.
 * Server errors carry a JSON body in their message; status 4004 is routed to an optional callback
 * instead of a toast, and AuthApiException code 4004 shows nothing at all.
 */
package com.ralranix.auth.network

import android.accounts.NetworkErrorException
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.ralranix.account.data.AuthErrorBean
import com.ralranix.account.data.AuthErrorData
import com.ralranix.account.network.exception.AuthApiException
import com.ralranix.account.network.exception.CustomException
import com.ralranix.account.network.exception.HttpServerException
import com.ralranix.auth.ui.R
import com.ralranix.auth.ui.dialog.ToastFactory
import com.ralranix.support.basecompat.kit.AppKit
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ExceptionHandler {

    private val gson = Gson()

    fun done(e: Throwable) {
        when (e) {
            is CustomException -> {
                doneCustomException(e)
            }
            is AuthApiException -> {
                doneAuthApiException(e)
            }
            is HttpServerException -> {
                doneHttpException(e)
            }
            else -> {
                doneOtherException(e)
            }
        }
    }

    private fun doneCustomException(e: CustomException) {
        val errMsg = e.message ?: return
        showToast(errMsg)
    }

    private fun doneAuthApiException(e: AuthApiException) {
        // Code 4004 is skipped without a toast; every other code shows its message if it has one.
        if (e.code != 4004) {
            val errMsg = e.message ?: return
            showToast(errMsg)
        }
    }

    /**
     * Parses the exception message as an AuthErrorBean; done passes no logoutBlock, so a 4004
     * status reached that way ends silently. Message text that is not valid JSON throws inside the
     * try and is only printed.
     */
    fun doneHttpException(
        e: HttpServerException,
        logoutBlock: ((errData: AuthErrorData) -> Unit)? = null
    ) {
        val errMsg = e.message ?: return
        try {
            if (errMsg.isEmpty()) return
            val authErrorBean = gson.fromJson(errMsg, AuthErrorBean::class.java)
            when (authErrorBean.status) {
                4004 -> {
                    val jsonObject = authErrorBean.data
                    jsonObject ?: return
                    val errData = gson.fromJson(jsonObject, AuthErrorData::class.java)
                    errData ?: return
                    logoutBlock?.invoke(errData)
                }
                else -> {
                    showToast(authErrorBean.message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doneOtherException(e: Throwable) {
        val app = AppKit.context

        // Timeouts and unreachable-host errors get localized strings; anything else shows its own
        // message, or nothing when it has none, because showToast ignores empty text.
        val errMsg = when (e) {
            is SocketTimeoutException -> app.getString(R.string.id_auth_connect_timeout)
            is UnknownHostException,
            is ConnectException,
            is NetworkErrorException -> app.getString(R.string.id_auth_connection_error)
            else -> e.message ?: ""
        }
        showToast(errMsg)
    }

    private fun showToast(msg: String) {
        if (msg.isEmpty()) return
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            ToastFactory.showDefault(msg)
            return
        }
        Handler(AppKit.context.mainLooper).post {
            ToastFactory.showDefault(msg)
        }
    }
}
