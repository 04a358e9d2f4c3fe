/*
 * Callback type and the three outcomes a load-more round can report back.
 */
package vector.design.ui.plugin.refresh

interface LoadMore {

    interface Listener {
        fun onLoadMore(lastState: State)
    }

    enum class State {
        CONTINUE,
        ERROR,
        END
    }
}
