/*
 * Keeps a settable QualityLicense callback and the AuthApiHolder API fetched at construction.
 */
package com.ralranix.faceverify.ui

import androidx.lifecycle.ViewModel
import app.ui.license.QualityLicense
import app.verify.api.AuthApiHolder

class AuthViewModel : ViewModel() {
    var authCallback: QualityLicense? = null
    val repository = AuthApiHolder.getApi()
}
