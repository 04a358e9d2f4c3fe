/*
 * Fixes HistoryPlugin to RecyclerScrollableView for recycler-based lists.
 */
package vector.design.ui.plugin.refresh

import vector.view.scrollableView.RecyclerScrollableView

interface ListHistoryPlugin : HistoryPlugin<RecyclerScrollableView>
