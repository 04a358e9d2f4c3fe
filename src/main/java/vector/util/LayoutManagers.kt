package vector.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Factories of RecyclerView layout managers, made once a context is at hand.
 */
object LayoutManagers {

    fun interface Factory {
        fun create(context: Context): RecyclerView.LayoutManager
    }

    fun linear(orientation: Int = RecyclerView.VERTICAL, reverse: Boolean = false) =
        Factory { LinearLayoutManager(it, orientation, reverse) }
}
