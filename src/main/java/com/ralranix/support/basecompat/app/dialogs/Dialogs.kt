/*
 * Factory functions that build preset OK, yes/no and loading dialogs, pairing a status icon with a
 * message given as text or a string resource. Each call returns a new dialog that is not yet
 * shown, so callers can keep configuring it before showing it.
 */
package com.ralranix.support.basecompat.app.dialogs

import androidx.annotation.StringRes

import com.ralranix.support.basecompat.R

object Dialogs {

    val IC_WARNING = R.drawable.basecompat_ic_status_warning_large
    val IC_SUCCESS = R.drawable.basecompat_ic_status_success_large
    val IC_ERROR = R.drawable.basecompat_ic_status_error_large
    /**
     * Failure and error use the same drawable, so those presets differ only by name.
     */
    val IC_FAILURE = R.drawable.basecompat_ic_status_error_large


    /**
     * The String overload defaults to an empty message, while the Int overloads of the other
     * presets default to 0.
     */
    fun successOK(message: String = ""): OKDialog {
        return OKDialog()
            .setIcon(IC_SUCCESS)
            .setMessage(message)
    }

    /**
     * This overload has no default, so successOK() with no argument resolves to the String
     * overload.
     */
    fun successOK(@StringRes message: Int): OKDialog {
        return OKDialog()
            .setIcon(IC_SUCCESS)
            .setMessage(message)
    }

    /**
     * Called with no argument, this passes 0 to setMessage rather than a string.
     */
    fun failureOK(@StringRes message: Int = 0): OKDialog {
        return OKDialog()
            .setIcon(IC_FAILURE)
            .setMessage(message)
    }

    fun failureOK(message: String): OKDialog {
        return OKDialog()
            .setIcon(IC_FAILURE)
            .setMessage(message)
    }


    fun errorOK(@StringRes message: Int = 0): OKDialog {
        return OKDialog()
            .setIcon(IC_ERROR)
            .setMessage(message)
    }

    fun errorOK(message: String): OKDialog {
        return OKDialog()
            .setIcon(IC_ERROR)
            .setMessage(message)
    }

    fun warningOK(@StringRes message: Int = 0): OKDialog {
        return OKDialog()
            .setIcon(IC_WARNING)
            .setMessage(message)
    }

    fun warningOK(message: String): OKDialog {
        return OKDialog()
            .setIcon(IC_WARNING)
            .setMessage(message)
    }

    /**
     * Same warning icon as warningOK, but builds a YesNoDialog.
     */
    fun warningYesNo(@StringRes message: Int = 0): YesNoDialog {
        return YesNoDialog()
            .setIcon(IC_WARNING)
            .setMessage(message)
    }

    fun warningYesNo(message: String): YesNoDialog {
        return YesNoDialog()
            .setIcon(IC_WARNING)
            .setMessage(message)
    }

    /**
     * Unlike the other presets, the Int overload defaults to the library's loading string rather
     * than 0.
     */
    fun loading(@StringRes message: Int = R.string.basecompat_dialog_loading): LoadingDialog {
        return LoadingDialog()
            .setMessage(message)
    }
    fun loading(message: String): LoadingDialog {
        return LoadingDialog()
            .setMessage(message)
    }
}
