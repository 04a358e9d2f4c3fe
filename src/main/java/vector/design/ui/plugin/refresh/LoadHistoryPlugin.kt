/*
 * Contract for rearming, finishing with an outcome, and registering the callback for loading
 * history.
 */
package vector.design.ui.plugin.refresh

interface LoadHistoryPlugin {

    fun resetLoadHistoryState()

    fun stopLoadHistory(state: LoadHistory.State)

    fun setOnLoadHistoryListener(block: (lastState: LoadHistory.State) -> Unit)
}
