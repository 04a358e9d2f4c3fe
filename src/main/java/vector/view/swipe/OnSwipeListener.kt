/*
 * Receives each SwipeState change made by SwipeRefreshLayout.
 */
package vector.view.swipe

interface OnSwipeListener {
    fun onSwipeStateChanged(state: SwipeState)
}
