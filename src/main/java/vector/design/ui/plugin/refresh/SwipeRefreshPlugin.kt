/*
 * Swipe-refresh contract: by default, stopSwipeRefresh waits for the animation and
 * setSwipeRefreshStatus sets the flag to true.
 */
package vector.design.ui.plugin.refresh

import vector.view.swipe.SwipeState

interface SwipeRefreshPlugin {

    fun startSwipeRefresh()

    fun stopSwipeRefresh(waitAnim: Boolean = true)

    fun setSwipeRefreshStatus(isSwipeRefresh: Boolean = true)

    fun setOnSwipeRefreshListener(block: (state: SwipeState) -> Unit)
}
