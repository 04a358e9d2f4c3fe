/*
 * Base grouped-list activity that sends each intent passed to startActivityForResult through the
 * user service's checkIntentWithLogin. It uses the original intent when there is no service or the
 * check returns null.
 */
package com.xa.xdk.ui.activity

import android.content.Intent
import android.os.Bundle
import com.xa.xdk.ext.getUserService
import com.xa.xdk.ui.viewModel.BaseGroupListViewModel
import vector.design.ui.activity.GroupListActivityEx

abstract class BaseGroupListActivity<VM : BaseGroupListViewModel<*, *, *>> : GroupListActivityEx<VM>() {

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        val realIntent = (getUserService())?.run {
            checkIntentWithLogin(this@BaseGroupListActivity, intent)
        } ?: intent
        super.startActivityForResult(realIntent, requestCode, options)
    }

}
