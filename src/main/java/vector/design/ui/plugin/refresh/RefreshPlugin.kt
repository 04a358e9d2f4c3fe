/*
 * Joins the swipe-refresh and load-more contracts for a scrollable view typed by T. It adds a
 * setup call taking a nullable context and a load-more switch, plus a hook for raw scroll events.
 */
package vector.design.ui.plugin.refresh

import android.content.Context

import vector.design.ui.plugin.OnScrollMixListener
import vector.view.scrollableView.ScrollableView

interface RefreshPlugin<T : ScrollableView<T>> : SwipeRefreshPlugin, LoadMorePlugin {

    /**
     *
     * 初始化
     *
     * @param context context
     * @param view 滚动组件
     * @param enableLoadMore 是否允许加载
     */
    fun initRefreshPlugin(
        context: Context?,
        view: ScrollableView<T>,
        enableLoadMore: Boolean
    )


    fun setOnScrollListener(listener: OnScrollMixListener)
}
