package vector.config

import android.view.View
import kotlin.reflect.KClass
import vector.design.ui.decor.ErrorViewEx

/**
 * App-wide look of the screens, built by AppEx.configureApp(). Resource ids of 0 and null view
 * classes mean "none": the built-in views are used then.
 */
class AppConfig {
    /** Lays the screens out behind a transparent status bar. */
    var enableFlatBar: Boolean = false
    var bgRes: Int = 0
    var bgColorRes: Int = 0
    var errorView: KClass<out ErrorViewEx>? = null
    var loadingView: KClass<out View>? = null
    var emptyView: KClass<out View>? = null
}
