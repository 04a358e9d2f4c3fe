/*
 * Refresh plugin contract bound to RecyclerScrollableView lists.
 */
package vector.design.ui.plugin.refresh

import vector.view.scrollableView.RecyclerScrollableView

interface ListRefreshPlugin : RefreshPlugin<RecyclerScrollableView>
