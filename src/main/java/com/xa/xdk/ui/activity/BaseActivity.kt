/*
 * Base activity that sends each intent passed to startActivityForResult through the user service's
 * checkIntentWithLogin. It can also require confirmation before leaving. When confirmation is
 * needed, the dialog's positive button sets hadConfirm and calls onBackPressed again, and that
 * second call reaches the default back handling.
 */
package com.xa.xdk.ui.activity

import android.content.Intent
import android.os.Bundle
import com.xa.xdk.R
import com.xa.xdk.ext.getUserService
import com.xa.xdk.ui.dialog.CommonDialog
import com.xa.xdk.ui.viewModel.BaseViewModel
import vector.design.ui.activity.ActivityEx

abstract class BaseActivity<VM : BaseViewModel> : ActivityEx<VM>() {

    /**
     * Never changed here, so subclasses turn the check on by overriding getNeedConfirm.
     */
    private var needConfirm: Boolean = false

    /**
     * Once set, later back presses skip the dialog for the rest of this activity's life.
     */
    private var hadConfirm: Boolean = false

    private val confirmDialog: CommonDialog by lazy {
        CommonDialog().apply {
            setCancel(R.string.action_cancel)
            setOk(R.string.action_sure)
            setTitle(R.string.action_tip)
            setContent(R.string.tips_quit_without_save)
        }
    }

    /** 是否需要关闭，弹窗确认 */
    protected open fun getNeedConfirm() = needConfirm

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // If there is no user service or the check returns null, the original intent is started.
        val realIntent = (getUserService())?.run {
            checkIntentWithLogin(this@BaseActivity, intent)
        } ?: intent
        super.startActivityForResult(realIntent, requestCode, options)
    }

    override fun onBackPressed() {
        // 如果需要弹出提示，则弹窗
        if (getNeedConfirm() && hadConfirm.not()) {
            // Confirming re-enters this method with hadConfirm true, so that pass takes the else
            // branch.
            confirmDialog.setPositiveButtonClickListener {
                hadConfirm = true
                onBackPressed()
            }.show(supportFragmentManager, "quit_confirm")
        } else {
            super.onBackPressed()
        }
    }

}
