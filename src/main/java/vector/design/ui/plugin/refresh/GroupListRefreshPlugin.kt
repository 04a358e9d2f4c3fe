/*
 * Fixes RefreshPlugin to GroupListScrollableView, the type GroupListRefreshPluginImpl implements.
 */
package vector.design.ui.plugin.refresh

import vector.view.scrollableView.GroupListScrollableView

interface GroupListRefreshPlugin : RefreshPlugin<GroupListScrollableView>
