package vector.view.swipe

/**
 * A header or footer of a scrollable list that shows the state of loading more items.
 */
interface ScrollableExtend {

    enum class State {
        IDLE, READY, LOADING, ERROR, FINISH
    }

    fun changeState(state: State)

    fun onNormal()

    fun onReady()

    fun onLoading()

    fun onError()

    fun onFinish()
}
