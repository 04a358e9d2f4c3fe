/*
 * Fades a NavBar's background in as a refresh plugin's list scrolls, for both AbsListView and
 * RecyclerView content. changeAlphaByScroll finds the bar's height, waiting for a pre-draw pass
 * when the bar is not yet laid out. It then passes the fade distance, height minus bar height, to
 * setNavBarAlpha, which installs the scroll listener. The listener turns the scroll position into
 * an alpha from 0 to 255, applies it to the bar and passes it to the optional block.
 */
package vector.ext.view

import android.view.View
import android.view.ViewTreeObserver
import android.widget.AbsListView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import vector.design.ui.nav.NavBar
import vector.design.ui.plugin.OnScrollMixListener
import vector.design.ui.plugin.refresh.RefreshPlugin
import vector.view.scrollableView.ScrollableView

fun <T : ScrollableView<T>> RefreshPlugin<T>.changeAlphaByScroll(height: Int, bar: NavBar, block: ((Int) -> Unit)? = null) {
    if (bar.height == 0
        && bar.visibility != View.GONE
        && bar.viewTreeObserver.isAlive
        ) { // wait for NavBar's pre draw to get its height.
        val vto = bar.viewTreeObserver
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val barH = bar.height
                if (barH != 0) {
                    setNavBarAlpha(bar, height - barH, block)
                }
                // The observer captured earlier may no longer be alive, so the bar's current
                // observer is used instead, and the listener runs only once.
                if (vto.isAlive) vto.removeOnPreDrawListener(this)
                else bar.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    } else { // get NavBar's height directly.
        setNavBarAlpha(bar, height - bar.height, block)
    }
}

private fun <T : ScrollableView<T>> RefreshPlugin<T>.setNavBarAlpha(navBar: NavBar, height: Int, block: ((Int) -> Unit)? = null) {
    setOnScrollListener(object : OnScrollMixListener() {
        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            val alpha = if (firstVisibleItem == 0) {
                // Example: with a fade distance of 200 and the first child's top at -50, rate is
                // 0.25 and alpha is 63. Past -200, rate is capped at 1 and alpha is 255.
                val top = -(view.getChildAt(0)?.top ?: 0).toFloat()
                var rate = top / height
                if (rate > 1) rate = 1f
                (255 * rate).toInt()
            } else if (firstVisibleItem > 0) {
                255
            } else {
                0
            }
            navBar.setBackgroundAlpha(alpha)
            block?.invoke(alpha)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = requireNotNull(recyclerView.layoutManager)
            // A staggered grid reports the first visible position of its first span. Any other
            // manager counts as position 0 and takes the fade path.
            val firstVisibleItem = when (layoutManager) {
                is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                is StaggeredGridLayoutManager -> layoutManager.findFirstVisibleItemPositions(null)[0]
                else -> 0
            }
            val alpha = if (firstVisibleItem == 0) {
                val top = -requireNotNull(recyclerView.getChildAt(0)?.top).toFloat()
                var rate = top / height
                if (rate > 1) rate = 1f
                (255 * rate).toInt()
            } else if (firstVisibleItem > 0) {
                255
            } else {
                // A negative position, such as RecyclerView.NO_POSITION when nothing is visible,
                // leaves the bar transparent.
                0
            }
            navBar.setBackgroundAlpha(alpha)
            block?.invoke(alpha)
        }
    })
}
