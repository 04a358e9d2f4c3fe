/*
 * Simple base activity that passes each intent given to startActivityForResult to the user
 * service's checkIntentWithLogin, falling back to the original intent when there is no service or
 * result.
 */
package com.xa.xdk.ui.activity

import android.content.Intent
import android.os.Bundle
import com.xa.xdk.ext.getUserService
import vector.design.ui.activity.SimpleActivityEx

abstract class BaseSimpleActivity : SimpleActivityEx() {

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        val realIntent = (getUserService())?.run {
            checkIntentWithLogin(this@BaseSimpleActivity, intent)
        } ?: intent
        super.startActivityForResult(realIntent, requestCode, options)
    }

}
