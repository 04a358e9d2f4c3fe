package vector.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vector.R
import vector.ext.view.onSingleClick

/**
 * Provides item-based click and long click listeners for a [RecyclerView].
 */
class RecyclerClickSupport private constructor(private val recyclerView: RecyclerView) : RecyclerView.OnChildAttachStateChangeListener {

    private var itemClick: OnItemClickListener? = null
    private var itemLongClick: OnItemLongClickListener? = null

    init {
        // The tag lets [with] return this instance, so one RecyclerView never gets a second attach
        // listener.
        recyclerView.setTag(R.id.item_click_support, this)
        this.recyclerView.addOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // Listeners are set on each attach and read the callback fields at click time, so
        // listeners set later still take effect.
        view.onSingleClick { v ->
            if (itemClick != null) {
                // The position is looked up at click time, not bind time, so it follows later
                // inserts and moves.
                itemClick!!.onItemClick(v, recyclerView.getChildLayoutPosition(v))
            }
        }
        view.setOnLongClickListener { v ->
            if (itemLongClick != null) {
                // Returns false with no listener, so the long click is not consumed.
                itemLongClick!!.onItemLongClick(v, recyclerView.getChildLayoutPosition(v))
            } else false
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Clears both listeners when the child leaves the window, so detached views hold no
        // callbacks.
        view.setOnClickListener(null)
        view.setOnLongClickListener(null)
    }

    /**
     * An interface for item click events on a [RecyclerView]
     */
    interface OnItemClickListener {
        /**
         * Callback method to be invoked when an item in the [RecyclerView] has
         * been clicked.

         * @param v            The view that has been clicked.
         * *
         * @param position     The layout position of the view that has been clicked.
         */
        fun onItemClick(v: View, position: Int)
    }

    fun setOnItemClickListener(function: (v: View, position: Int) -> Unit) {
        itemClick = object : OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                function(v, position)
            }
        }
    }

    /**
     * An interface for item long click events on a [RecyclerView]
     */
    interface OnItemLongClickListener {
        /**
         * Callback method to be invoked when an item in the [RecyclerView] has
         * been clicked and held.

         * @param v            The view that has been clicked.
         * *
         * @param position     The layout position of the view that has been clicked.
         * *
         * @return true if the callback consumed the long click, false otherwise.
         */
        fun onItemLongClick(v: View, position: Int): Boolean
    }

    fun setOnItemLongClickListener(function: (v: View, position: Int) -> Boolean) {
        itemLongClick = object : OnItemLongClickListener {
            override fun onItemLongClick(v: View, position: Int): Boolean = function(v, position)
        }
    }

    val itemLongClickListener: OnItemLongClickListener?
        get() = itemLongClick

    companion object {

        fun with(view: RecyclerView): RecyclerClickSupport {
            return view.getTag(R.id.item_click_support) as RecyclerClickSupport?
                    ?: RecyclerClickSupport(view)
        }
    }
}
