/*
 * Base Application that, on creation, stores itself and its context in top-level properties and
 * registers TopActivityTracker for activity lifecycle callbacks. Only the main process asks the
 * subclass for its app, list and nav bar configs and then initialises NavBar; other processes run
 * a child-process hook instead.
 */
package vector

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDexApplication
import vector.config.AppConfig
import vector.config.ListConfig
import vector.config.NavBarConfig
import vector.design.ui.nav.NavBar
import vector.ext.isMainProcess

abstract class AppEx : MultiDexApplication() {
    abstract fun configureApp(): AppConfig
    abstract fun configureList(): ListConfig
    abstract fun configureNavBar(): NavBarConfig

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        app = this
        registerActivityLifecycleCallbacks(TopActivityTracker)
        if (!isMainProcess()) {
            initInChildProcess()
        } else {
            // Each config is stored before NavBar.init, which receives the nav bar config saved
            // just above.
            appConfig = configureApp()
            listConfig = configureList()
            navBarConfig = configureNavBar()
            NavBar.init(navBarConfig)
        }
    }

    /**
     * Does nothing by default; outside the main process the config properties stay unset, so
     * reading them there throws.
     */
    protected open fun initInChildProcess() {}
}
