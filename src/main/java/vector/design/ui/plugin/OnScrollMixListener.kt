/*
 * One listener type serves both RecyclerView and AbsListView scrolling, and all four callbacks are
 * empty, so a subclass overrides only the events it needs.
 */
package vector.design.ui.plugin

import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView

/**
 * 监听scrollableView的滚动事件
 */
abstract class OnScrollMixListener : RecyclerView.OnScrollListener(), AbsListView.OnScrollListener {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}

}
