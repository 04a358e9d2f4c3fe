/*
 * Extends LoadHistoryPlugin with a setup call that binds it to a scrollable view, an enable flag
 * and a preload position.
 */
package vector.design.ui.plugin.refresh

import android.content.Context
import vector.view.scrollableView.ScrollableView

interface HistoryPlugin<T : ScrollableView<T>> : LoadHistoryPlugin {
    fun initLoadHistoryPlugin(
        context: Context?,
        view: ScrollableView<T>,
        enableLoadHistory: Boolean,
        preloadHistoryPos: Int
    )
}
