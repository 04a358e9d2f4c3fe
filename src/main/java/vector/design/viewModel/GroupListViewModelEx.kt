/*
 * A ViewModel base that owns a grouped list adapter, builds it reflectively from the subclass's
 * adapter type argument, and forwards each group and child data call straight to it. init connects
 * the adapter's group and child click and long-click callbacks to the onAdapter handlers, so
 * clicks reach those handlers only after init has run. Requests to expand or collapse a group are
 * published as group indexes through liveExpand and liveCollapse, for whatever observes them to
 * apply.
 */
package vector.design.viewModel

import android.view.View
import kotlin.reflect.KClass
import live.Live
import vector.adapter.GroupAdapterAction
import vector.adapter.MultiGroupAdapterEx
import vector.design.ui.plugin.list.GroupListAction
import vector.model.Group
import vector.util.GenericUtil
import vector.util.ReflectUtil

abstract class GroupListViewModelEx<GROUP : Group<CHILD>, CHILD, A : MultiGroupAdapterEx<GROUP, CHILD, *>> : ViewModelEx(), GroupListAction, GroupAdapterAction<GROUP, CHILD> {

    /**
     * Carries the index of the group to expand; in this class only expandGroup sets it.
     */
    val liveExpand = Live<Int>()
    val liveCollapse = Live<Int>()

    // The adapter class is resolved from the subclass's type argument and instantiated reflectively
    val adapter: A = kotlin.run {
        val type = GenericUtil.getClassType(this, MultiGroupAdapterEx::class) as KClass<A>
        // A null from newInst stops construction of the view model with IllegalArgumentException,
        // so a subclass whose adapter type cannot be instantiated fails at creation.
        ReflectUtil.newInst(type) ?: throw IllegalArgumentException("can not create adapter instance")
    }

    override fun init() {
        // Each listener only forwards its positions and view, so overriding the handler changes
        // click behaviour without touching this wiring.
        adapter.setOnAdapterGroupClickListener { groupPosition, v -> onAdapterGroupClick(groupPosition, v) }
        adapter.setOnAdapterGroupLongClickListener { groupPosition, v -> onAdapterGroupLongClick(groupPosition, v) }

        adapter.setOnAdapterChildClickListener { groupPosition, childPosition, v -> onAdapterChildClick(groupPosition, childPosition, v) }
        adapter.setOnAdapterChildLongClickListener { groupPosition, childPosition, v -> onAdapterChildLongClick(groupPosition, childPosition, v) }
    }

    override fun addAll(data: List<GROUP>) {
        adapter.addAll(data)
    }

    override fun addGroup(data: GROUP?) {
        adapter.addGroup(data)
    }

    override fun addGroup(groupPosition: Int, data: GROUP?) {
        adapter.addGroup(groupPosition, data)
    }

    override fun addGroup(groupPosition: Int, data: List<GROUP>) {
        adapter.addGroup(groupPosition, data)
    }

    override fun addGroupChild(groupPosition: Int, data: CHILD?) {
        adapter.addGroupChild(groupPosition, data)
    }

    override fun getAll(): MutableList<GROUP> {
        return adapter.groups
    }

    override fun getGroup(groupPosition: Int): GROUP {
        return adapter.getGroup(groupPosition)
    }

    override fun getGroupChild(groupPosition: Int, childPosition: Int): CHILD {
        return adapter.getChild(groupPosition, childPosition)
    }

    override fun updateGroupChild(data: CHILD) {
        return adapter.updateGroupChild(data)
    }

    override fun invalidate() {
        adapter.invalidate()
    }

    /**
     * Only emits the index; the group is expanded wherever liveExpand is observed.
     */
    protected fun expandGroup(index: Int) {
        liveExpand.value(index)
    }

    protected fun collapseGroup(index: Int) {
        liveCollapse.value(index)
    }

}
