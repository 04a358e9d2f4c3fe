package com.xa.farm.userimpl

import android.app.Activity
import android.content.Intent
import com.pellatra.db.Db
import com.pellatra.db.model.entity.member.MemberEntity
import com.pellatra.db.useNewFarm
import com.ralranix.account.domain.AccountManager
import com.ralranix.account.domain.UserRepository
import com.ralranix.auth.ui.LoginActivity
import com.xa.farm.MainActivity
import com.xa.farm.SignInStandIn
import com.xa.xdk.ext.getUserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserServiceImplTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIn() {
            // @BeforeClass runs before the first test's App is built.
            SignInStandIn.server
        }
    }

    @Test
    fun aVisitorIsSentToLoginAndTheLoggedInAccountIsTheUser() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts logged out, whatever earlier tests left in AccountManager.
        AccountManager.instance.logout(host)
        val service = getUserService()!!
        val home = Intent(host, MainActivity::class.java)
        assertTrue(service.isVisitor())
        // A visitor heading to the home is redirected to LoginActivity.
        assertEquals(LoginActivity::class.java.name, service.checkIntentWithLogin(host, home)!!.component!!.className)
        // An intent that already goes to the login screen needs no redirect, so the answer is
        // null.
        assertNull(service.checkIntentWithLogin(host, Intent(host, LoginActivity::class.java)))
        assertNull(service.cloudUser)

        SignInStandIn.server.addAccount(86, "13700000000", "farm2024")
        UserRepository().loginByPassword("13700000000", "farm2024", 86)
        assertFalse(service.isVisitor())
        assertNull(service.checkIntentWithLogin(host, home))
        val user = service.user!!
        // The service's user id is the string form of the account's id.
        assertEquals(AccountManager.instance.user.id.toString(), user.id)

        // the local user is the current farm's member of that account
        val farm = useNewFarm()
        // The new farm has no member yet, so there is no local user.
        assertNull(service.localUser)
        Db.sync { insert(MemberEntity().apply { id = user.id!!; name = "场长" }) }
        assertEquals("场长", service.localUser!!.name)
        Db.close(farm)
        // Closes the farm and logs out, so later tests start as visitors.
        AccountManager.instance.logout(host)
    }
}
