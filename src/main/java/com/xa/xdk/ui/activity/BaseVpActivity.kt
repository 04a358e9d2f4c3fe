/*
 * ViewPager-style base activity that routes each intent given to startActivityForResult through
 * the user service's checkIntentWithLogin, and keeps the original intent when there is no service
 * or result.
 */
package com.xa.xdk.ui.activity

import android.content.Intent
import android.os.Bundle
import com.xa.xdk.ext.getUserService
import com.xa.xdk.ui.viewModel.BaseViewModel
import vector.design.ui.activity.VpActivityEx

abstract class BaseVpActivity<VM : BaseViewModel> : VpActivityEx<VM>() {

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        val realIntent = (getUserService())?.run {
            checkIntentWithLogin(this@BaseVpActivity, intent)
        } ?: intent
        super.startActivityForResult(realIntent, requestCode, options)
    }

}
