package com.xa.farm

import android.content.Intent
import com.ralranix.account.domain.AccountManager
import com.ralranix.auth.ui.LoginActivity
import com.ralranix.auth.ui.PrivacyAgreementTip
import com.ralranix.auth.ui.poster.PosterFragment
import vector.design.ui.activity.SplashActivityEx

/**
 * The launcher: asks for the agreement when it is new, shows the server's poster with its
 * countdown, then goes on to the login, or to the home when someone is logged in.
 */
class SplashActivity : SplashActivityEx() {

    override val layoutId: Int
        get() = R.layout.auth_activity_splash

    override fun initViews() {
        PrivacyAgreementTip().setOnAgreedListener {
            val poster = PosterFragment()
            poster.setOnExitListener {
                // Taking the poster away draws the splash again, which lets it go on.
                supportFragmentManager.beginTransaction().remove(poster).commitAllowingStateLoss()
                super.initViews()
            }
            supportFragmentManager.beginTransaction().replace(R.id.fl_poster, poster).commit()
        }.check(this)
    }

    override fun goPast() {
        val next = if (AccountManager.instance.user.isEmpty()) LoginActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
    }
}
