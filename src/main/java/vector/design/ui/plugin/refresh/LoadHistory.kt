/*
 * Declares a callback taking the previous state and three outcomes: CONTINUE, ERROR, END.
 */
package vector.design.ui.plugin.refresh

interface LoadHistory {

    interface Listener {
        fun onLoadHistory(lastState: LoadHistory.State)
    }

    enum class State {
        CONTINUE,
        ERROR,
        END
    }
}
