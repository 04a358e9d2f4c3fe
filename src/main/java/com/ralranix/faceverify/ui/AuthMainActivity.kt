/*
 * Hosts the navigation graph inside a full-screen activity whose content extends under a
 * transparent, light-mode status bar. A placeholder view at the top is sized to the real status
 * bar height so content starts below it. Up navigation is delegated to the controller of the main
 * fragment host.
 */
package com.ralranix.faceverify.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import com.blankj.utilcode.util.BarUtils
import com.ralranix.faceverify.R
import com.ralranix.faceverify.databinding.IdAuthActivityMainBinding
import com.ralranix.faceverify.utils.Utils

internal class AuthMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        super.onCreate(savedInstanceState)
        val inflate = IdAuthActivityMainBinding.inflate(layoutInflater)
        Utils.init(applicationContext)
        setContentView(inflate.root)

        // Size the placeholder view to the system status bar height
        inflate.viewSystemStatus.apply {
            // getIdentifier returns 0 when the system dimension cannot be found, so the
            // placeholder then collapses to zero height instead of failing.
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            layoutParams.height = if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns whatever the controller reports, which is false when the back stack has nothing
        // to pop.
        return Navigation.findNavController(this, R.id.main_fragment_host).navigateUp()
    }
}
