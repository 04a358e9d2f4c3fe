package vector.view.swipe

/**
 * The pull-to-refresh states of SwipeRefreshLayout, in the order a refresh goes through them:
 * pulled less than the header's reach (PULL), far enough to refresh on release (READY),
 * refreshing (START), refresh done and the header closing (FINISH), back at rest (NORMAL).
 */
enum class SwipeState {
    NORMAL, PULL, READY, START, FINISH
}
