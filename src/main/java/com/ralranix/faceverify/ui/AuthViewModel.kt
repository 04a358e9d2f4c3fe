package com.ralranix.faceverify.ui

import androidx.lifecycle.ViewModel
import app.license.core.QualityLicense
import app.verify.api.AuthApiHolder

internal class AuthViewModel : ViewModel() {
    var authCallback: QualityLicense? = null
    /**
     * Obtained once per ViewModel, so it lives across configuration changes.
     */
    val repository = AuthApiHolder.instance.getApi()
}
