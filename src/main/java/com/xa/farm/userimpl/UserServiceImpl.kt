package com.xa.farm.userimpl

import android.app.Activity
import android.content.Intent
import com.pellatra.db.Db
import com.pellatra.db.model.bean.UserBean
import com.ralranix.account.domain.AccountManager
import com.ralranix.auth.ui.LoginActivity
import com.xa.farm.user.UserService

/**
 * The user service of the route "/user/service": the user is the account that login keeps
 * (AccountManager); nobody logged in makes a visitor, whose screen launches go to login.
 */
class UserServiceImpl : UserService {

    override fun isVisitor(): Boolean = AccountManager.instance.user.isEmpty()

    override fun getCloudUser(): UserBean? = AccountManager.instance.user.takeUnless { it.isEmpty() }?.let {
        UserBean().apply {
            id = it.id.toString()
            name = it.name
            phone = it.mobile
        }
    }

    /** The current farm's member for the account, when the farm holds one. */
    override fun getLocalUser(): UserBean? = getCloudUser()?.let { cloud ->
        Db.sync { queryMemberToId(cloud.id ?: "") }?.let {
            UserBean().apply {
                id = it.id
                name = it.name
                phone = it.phone
            }
        }
    }

    override fun getUser(): UserBean? = getCloudUser()

    override fun checkIntentWithLogin(activity: Activity, intent: Intent): Intent? =
        if (isVisitor() && intent.component?.className != LoginActivity::class.java.name) {
            Intent(activity, LoginActivity::class.java)
        } else {
            null
        }
}
