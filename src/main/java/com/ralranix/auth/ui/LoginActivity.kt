/*
 * Hosts the login screens in a navigation host and, once login or identity verification ends,
 * decides whether the user may enter the home screen. jumpHome can first ask the server whether
 * the current user holds the configured permission, and only then does enterHome open the home
 * route and close this activity. jumpIDAuth sends the user through identity verification, whose
 * result comes back through the registered launcher. The same fontScale is passed both when
 * attaching the base context and when returning resources.
 */
package com.ralranix.auth.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.blankj.utilcode.util.BarUtils
import com.ralranix.account.domain.AccountManager
import com.ralranix.auth.OnJumpListener
import com.ralranix.auth.config.AuthConfig
import com.ralranix.auth.config.AuthRouterConfig
import com.ralranix.auth.network.api.ApiCheckPermission
import com.ralranix.faceverify.ui.AuthMainActivity
import com.ralranix.support.basecompat.app.BaseActivity
import com.ralranix.support.basecompat.app.dialogs.Dialogs
import com.ralranix.support.basecompat.utils.DisplayUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class LoginActivity : BaseActivity(), OnJumpListener {
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. A successful verification still passes through the permission check in
     * jumpHome. Any other result code, including a cancel, logs the user out.
     */
    private val launcherIdAuth = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) jumpHome()
        else AccountManager.instance.logout(this)
    }

    private var fontScale: Float = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        //透明状态栏
        BarUtils.transparentStatusBar(this)
        //设置状态栏字体图标为黑色
        BarUtils.setStatusBarLightMode(this, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth_activity_login)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController =
            Navigation.findNavController(
                this,
                R.id.main_fragment_host
            )
        return navController.navigateUp()
    }

    override fun jumpHome() {
        // The check runs only when checking is enabled and a permission name is set; otherwise the
        // home screen opens at once.
        if (AuthConfig.isCheckPermission && !TextUtils.isEmpty(AuthConfig.permissionName)) {
            // The block runs only while the activity is at least STARTED, so the dialogs appear on
            // a visible screen.
            lifecycleScope.launchWhenStarted {
                try {
                    val response = withContext(Dispatchers.IO) {
                        val guid =
                            AccountManager.instance.user.guid
                        // The name is sent as a one-element JSON array, so a permission name abc
                        // becomes ["abc"].
                        val permissionNames = "[\"" + AuthConfig.permissionName + "\"]"
                        ApiCheckPermission.createApi()
                            .checkPermissions(guid, permissionNames).execute().body()
                    }
                    // A null body, missing data or a missing key all count as not permitted.
                    val permission = response?.data?.get(AuthConfig.permissionName)?.asBoolean ?: false
                    if (permission) enterHome()
                    else {
                        // The dialog cannot be cancelled, so the only way out is to log out.
                        val d = Dialogs.warningOK("非内部测试人员").setIcon(0).setOkText("退出应用").setOnOkClick {
                            AccountManager.instance.logout(this@LoginActivity)
                        }
                        d.isCancelable = false
                        d.show(this@LoginActivity.supportFragmentManager)
                    }

                } catch (e: Exception) {
                    // Cancellation is rethrown so that leaving the screen ends the job instead of
                    // showing the failure dialog.
                    if (e is CancellationException) throw e
                    // A failed request is printed and a dialog offers to run the check again.
                    e.printStackTrace()
                    Dialogs.warningOK("网络请求失败").setIcon(0).setOkText("重试").setOnOkClick {
                        // Retrying calls jumpHome again, which repeats the whole check.
                        jumpHome()
                    }.show(this@LoginActivity.supportFragmentManager)
                }
            }
        } else enterHome()
    }

    override fun localServer() {

    }

    private fun enterHome() {
        val intent =
            AuthRouterConfig.getPathIntent(applicationContext, AuthRouterConfig.HOME_PATH)
        startActivity(intent)
        // Finishing removes the login screen, so Back from home does not return to it.
        finish()
    }

    override fun jumpIDAuth() {
        launcherIdAuth.launch(Intent(this, AuthMainActivity::class.java).apply {
            putExtra(
                "access_token",
                AccountManager.instance.user.accessToken
            )
        })
    }

    override fun getResources(): Resources {
        var resources = super.getResources()
        return DisplayUtil.getResources(baseContext, resources, fontScale)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(DisplayUtil.attachBaseContext(base, fontScale))
    }

}
