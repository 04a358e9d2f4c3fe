package com.xa.farm

import android.content.Intent
import vector.design.ui.activity.SplashActivityEx

/**
 * The launcher: shows the app's name, then goes on to the home.
 */
class SplashActivity : SplashActivityEx() {

    override val layoutId: Int
        get() = R.layout.farm_activity_splash

    override fun goPast() {
        startActivity(Intent(this, MainActivity::class.java))
    }
}
