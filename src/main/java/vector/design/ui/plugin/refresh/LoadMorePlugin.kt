/*
 * Contract for rearming, finishing with an outcome, and registering the load-more callback.
 */
package vector.design.ui.plugin.refresh

interface LoadMorePlugin {

    fun resetLoadMoreState()

    fun stopLoadMore(state: LoadMore.State)

    fun setOnLoadMoreListener(block: (lastState: LoadMore.State) -> Unit)
}
