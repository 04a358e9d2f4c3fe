/*
 * Adapts a mutable list of groups, each holding its own children, to an expandable list view.
 * getGroupView and getChildView inflate a layout chosen by item type when no view is recycled.
 * They build the holder by reflection from the VH type argument, keep it as the view's tag, and
 * run the init hook once and the refresh hook on every bind. Each bind also records the holder's
 * current position in a keeper map, so updateGroupChild can redraw one visible child in place.
 * Data methods only change the list and do not notify, so invalidate must follow them.
 */
package vector.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import kotlin.reflect.KClass
import vector.ext.inflate
import vector.ext.view.removeOnClick
import vector.getAppContext
import vector.model.Group
import vector.util.GenericUtil
import vector.util.ReflectUtil

/**
 * 使用注意:
 *
 * 使用完成需要调用[invalidate]进行刷新
 */
abstract class MultiGroupAdapterEx<GROUP : Group<CHILD>, CHILD, VH : GroupListViewHolderEx>
    : BaseExpandableListAdapter(), GroupAdapterAction<GROUP, CHILD> {

    /**
     * Every add and remove method edits this list in place, and getAll hands out this same
     * instance.
     */
    var groups = mutableListOf<GROUP>()

    /**
     * Holds one listener per view, so a recycled view gets its position updated rather than a new
     * listener. Views stay referenced until removed.
     */
    private val mapGroupClickLsn by lazy { HashMap<View, GroupViewClickListener>() }

    private val mapChildClickLsn by lazy { HashMap<View, ChildViewClickListener>() }

    private val mapGroupLongClickLsn by lazy { HashMap<View, GroupViewLongClickListener>() }

    private val mapChildLongClickLsn by lazy { HashMap<View, ChildViewLongClickListener>() }

    //view holder type.
    @Suppress("UNCHECKED_CAST")
    private val vhClass by lazy {
        (GenericUtil.getClassType(this, ViewHolder::class)
                ?: throw IllegalArgumentException("can not find view holder")) as KClass<VH>
    }

    /**
     * 存放组的ViewHolder
     */
    private val mapGroupVH = mutableMapOf<VH, GroupVHKeeper>()

    /**
     * 存放子项的ViewHolder
     */
    private val mapChildVH = mutableMapOf<VH, ChildVHKeeper>()

    /**
     * A bad index throws from the list and never yields null. getChildrenCount and getChild both
     * go through this, so they fail the same way.
     */
    override fun getGroup(groupPosition: Int): GROUP {
        //返回不加[!!]，因为无值时的返回会自动进行转化，强制抛出异常加快错误查找
        return groups[groupPosition]
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * On a fresh view it inflates, creates and tags the holder and runs initGroupView once. On
     * every call, fresh or recycled, it reads the holder back from the tag, records its position
     * and runs refreshGroupView.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val groupType = getGroupType(groupPosition)
        if (view == null) {
            // Uses the parent's context when there is one, else the lazily fetched application
            // context.
            view = (parent?.context ?: context).inflate(getGroupLayoutId(groupType))
            //create view holder
            @Suppress("UNCHECKED_CAST") val viewHolder =
                    ReflectUtil.newInst<VH>(vhClass, view)
                            ?: throw IllegalArgumentException("can not find group view holder")
            // The tag is how a recycled convertView hands back its holder on later calls, so the
            // cast below depends on it.
            view!!.setTag(viewHolder)
            //init view holder
            initGroupView(groupPosition, isExpanded, viewHolder, groupType)
        }
        @Suppress("UNCHECKED_CAST") val holder = view!!.getTag() as VH
        // This must run before refresh so that getCacheGroupVH already maps this holder to the new
        // position during the refresh.
        setGroupVHKeeper(groupPosition, holder, groupType)
        //refresh view holder
        refreshGroupView(groupPosition, isExpanded, holder, groupType)
        return view
    }

    /**
     * @param groupType 当前项的类型这里直接传过来，不必多调用一次getGroupType
     */
    protected open fun initGroupView(groupPosition: Int, isExpanded: Boolean, holder: VH, groupType: Int) {}

    /**
     * @param groupType 当前项的类型
     */
    abstract fun getGroupLayoutId(groupType: Int): Int

    /**
     * @param groupType 当前项的类型
     */
    protected abstract fun refreshGroupView(groupPosition: Int, isExpanded: Boolean, holder: VH, groupType: Int)

    /**
     * The list view uses this value to recycle views by type, so it must lie in 0 until
     * getGroupTypeCount().
     */
    abstract override fun getGroupType(groupPosition: Int): Int

    abstract override fun getGroupTypeCount(): Int

    /**
     * The id is just the position, so a group's id changes when groups before it are added or
     * removed.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupCount(): Int = groups.size

    override fun getChildrenCount(groupPosition: Int): Int = getGroup(groupPosition).childrenCount

    override fun getChild(groupPosition: Int, childPosition: Int): CHILD = getGroup(groupPosition).getChildAt(childPosition)

    /**
     * Works like getGroupView, but for children: the type selects the layout, initChildView runs
     * once per new view, and every call records the position and then refreshes.
     */
    override fun getChildView(groupPosition: Int,
                              childPosition: Int,
                              isLastChild: Boolean,
                              convertView: View?,
                              parent: ViewGroup?): View {
        var view = convertView
        // The type is read once and passed to the layout lookup, init, keeper and refresh, so all
        // four agree.
        val childType = getChildType(groupPosition, childPosition)
        if (view == null) {
            view = (parent?.context ?: context).inflate(getChildLayoutId(childType))
            @Suppress("UNCHECKED_CAST") val viewHolder =
                    ReflectUtil.newInst<VH>(vhClass, view)
                            ?: throw IllegalArgumentException("can not find child view holder")
            view!!.setTag(viewHolder)
            initChildView(groupPosition, childPosition, isLastChild, viewHolder, childType)
        }
        @Suppress("UNCHECKED_CAST") val holder = view!!.getTag() as VH
        setChildVHKeeper(groupPosition, childPosition, holder, childType)
        refreshChildView(groupPosition, childPosition, isLastChild, holder, childType)
        return view
    }

    /**
     * @param childType 当前项的类型
     */
    protected open fun initChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, holder: VH, childType: Int) {}

    /**
     * @param childType 当前项的类型
     */
    abstract fun getChildLayoutId(childType: Int): Int

    /**
     * @param childType 当前项的类型
     */
    protected abstract fun refreshChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, holder: VH, childType: Int)

    abstract override fun getChildTypeCount(): Int

    abstract override fun getChildType(groupPosition: Int, childPosition: Int): Int

    /**
     * The id ignores the group, so children at the same index in different groups share an id; for
     * example, child 0 of group 1 and child 0 of group 4 both get 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()


    //---------------inner class-------------------------
    inner class GroupVHKeeper(var groupPosition: Int,
                              val holder: VH,
                              val itemType: Int)

    /**
     * One keeper per child holder. Positions are updated on each bind, while the holder and type
     * are fixed from the first bind.
     */
    inner class ChildVHKeeper(var groupPosition: Int,
                              var childPosition: Int,
                              val holder: VH,
                              val itemType: Int)

    /**
     * The position is mutable so that setOnGroupViewClickListener can point a reused view's
     * listener at its new group. The overridable hook runs before the external lambda.
     */
    private inner class GroupViewClickListener(var groupPosition: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            onGroupViewClick(groupPosition, v)
            onAdapterGroupClickListener?.invoke(groupPosition, v)
        }
    }

    private inner class ChildViewClickListener(var groupPosition: Int,
                                               var childPosition: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            onChildViewClick(groupPosition, childPosition, v)
            onAdapterChildClickListener?.invoke(groupPosition, childPosition, v)
        }
    }

    private inner class GroupViewLongClickListener(var groupPosition: Int) : View.OnLongClickListener {

        override fun onLongClick(v: View): Boolean {
            onGroupViewLongClick(groupPosition, v)
            onAdapterGroupLongClickListener?.invoke(groupPosition, v)
            // Returning true consumes the long press, so the view's plain click listener does not
            // also fire for it.
            return true
        }
    }

    private inner class ChildViewLongClickListener(var groupPosition: Int,
                                                   var childPosition: Int) : View.OnLongClickListener {

        override fun onLongClick(v: View): Boolean {
            onChildViewLongClick(groupPosition, childPosition, v)
            onAdapterChildLongClickListener?.invoke(groupPosition, childPosition, v)
            return true
        }
    }


    //------------others---------------------
    val context: Context by lazy { getAppContext() }

    /**
     * 设置组项的监听
     */
    fun setOnGroupViewClickListener(groupPosition: Int, v: View?) {
        // A null view is ignored, which lets callers pass optional sub-views from a holder without
        // checking.
        if (v == null)
            return
        val lsn = mapGroupClickLsn[v]
        // The first call for a view registers a listener. Later calls only move it: a view bound
        // to group 3 and then recycled for group 7 keeps the same listener, which now reports 7.
        if (lsn == null) {
            val temp = GroupViewClickListener(groupPosition)
            v.setOnClickListener(temp)
            mapGroupClickLsn[v] = temp
        } else {
            lsn.groupPosition = groupPosition
        }
    }

    /**
     * Same reuse scheme as the click version, using its own map so click and long-click listeners
     * on one view are kept apart.
     */
    fun setOnGroupViewLongClickListener(groupPosition: Int, v: View?) {
        if (v == null)
            return
        val lsn = mapGroupLongClickLsn[v]
        if (lsn == null) {
            val temp = GroupViewLongClickListener(groupPosition)
            v.setOnLongClickListener(temp)
            mapGroupLongClickLsn[v] = temp
        } else {
            lsn.groupPosition = groupPosition
        }
    }

    /**
     * 设置子项监听
     */
    fun setOnChildViewClickListener(groupPosition: Int, childPosition: Int, v: View?) {
        // Child variant: both positions are rewritten on reuse, so a recycled child view reports
        // the pair it was last bound to.
        if (v == null)
            return
        val lsn = mapChildClickLsn[v]
        if (lsn == null) {
            val temp = ChildViewClickListener(groupPosition, childPosition)
            v.setOnClickListener(temp)
            mapChildClickLsn[v] = temp
        } else {
            lsn.groupPosition = groupPosition
            lsn.childPosition = childPosition
        }
    }

    /**
     * Long-click counterpart for children, kept in its own map.
     */
    fun setOnChildViewLongClickListener(groupPosition: Int, childPosition: Int, v: View?) {
        if (v == null)
            return
        val lsn = mapChildLongClickLsn[v]
        if (lsn == null) {
            val temp = ChildViewLongClickListener(groupPosition, childPosition)
            v.setOnLongClickListener(temp)
            mapChildLongClickLsn[v] = temp
        } else {
            lsn.groupPosition = groupPosition
            lsn.childPosition = childPosition
        }
    }

    /**
     * Drops the cached listener first, so a later setOnGroupViewClickListener on this view
     * registers a new one instead of only updating the removed one.
     */
    fun removeOnGroupViewClickListener(v: View) {
        mapGroupClickLsn.remove(v)
        v.removeOnClick()
    }

    fun removeOnChildViewClickListener(v: View) {
        mapChildClickLsn.remove(v)
        v.removeOnClick()
    }

    /**
     * 缓存组项的view holder
     */
    private fun setGroupVHKeeper(groupPosition: Int, holder: VH, itemType: Int) {
        // Holders are reused across positions, so one keeper per holder is enough. Only the
        // position changes, and the type stays as first recorded.
        val keeper = mapGroupVH[holder]
        if (keeper == null) {
            val temp = GroupVHKeeper(groupPosition, holder, itemType)
            mapGroupVH[holder] = temp
        } else {
            keeper.groupPosition = groupPosition
        }
    }

    /**
     * 缓存子项的view holder
     */
    private fun setChildVHKeeper(groupPosition: Int, childPosition: Int, holder: VH, itemType: Int) {
        val keeper = mapChildVH[holder]
        if (keeper == null) {
            val temp = ChildVHKeeper(groupPosition, childPosition, holder, itemType)
            mapChildVH[holder] = temp
        } else {
            keeper.groupPosition = groupPosition
            keeper.childPosition = childPosition
        }
    }

    /**
     * Scans every keeper and returns the first match by position and type, or null if none is
     * found. Holders that have scrolled away keep their last recorded position until they are
     * bound again.
     */
    private fun getCacheGroupVH(groupPosition: Int, itemType: Int): VH? {
        for (keeper in mapGroupVH.values) {
            if (keeper.groupPosition == groupPosition && keeper.itemType == itemType) {
                return keeper.holder
            }
        }
        return null
    }

    /**
     * Works out the type itself, so callers need only the position.
     */
    fun getCacheGroupVH(groupPosition: Int): VH? {
        return getCacheGroupVH(groupPosition, getGroupType(groupPosition))
    }

    private fun getCacheChildVH(groupPosition: Int, childPosition: Int, itemType: Int): VH? {
        for (keeper in mapChildVH.values) {
            if (keeper.groupPosition == groupPosition &&
                    keeper.childPosition == childPosition && keeper.itemType == itemType) {
                return keeper.holder
            }
        }
        return null
    }

    fun getCacheChildVH(groupPosition: Int, childPosition: Int): VH? {
        // A non-null result is the holder most recently bound to that child, if the list has drawn
        // it.
        return getCacheChildVH(groupPosition, childPosition, getChildType(groupPosition, childPosition))
    }


    //--------------------
    /**
     * 重写此函数实现组项的监听
     */
    open fun onGroupViewClick(position: Int, v: View) {}

    /**
     * 重写此函数实现子项的监听
     */
    open fun onChildViewClick(groupPosition: Int, childPosition: Int, v: View) {}

    open fun onGroupViewLongClick(position: Int, v: View) {}

    open fun onChildViewLongClick(groupPosition: Int, childPosition: Int, v: View) {}


    //--------------------
    private var onAdapterGroupClickListener: ((Int, View) -> Unit)? = null

    fun setOnAdapterGroupClickListener(listener: ((Int, View) -> Unit)) {
        onAdapterGroupClickListener = listener
    }

    private var onAdapterChildClickListener: ((Int, Int, View) -> Unit)? = null

    fun setOnAdapterChildClickListener(listener: ((Int, Int, View) -> Unit)) {
        onAdapterChildClickListener = listener
    }

    private var onAdapterGroupLongClickListener: ((Int, View) -> Unit)? = null

    fun setOnAdapterGroupLongClickListener(listener: ((Int, View) -> Unit)) {
        onAdapterGroupLongClickListener = listener
    }

    private var onAdapterChildLongClickListener: ((Int, Int, View) -> Unit)? = null

    fun setOnAdapterChildLongClickListener(listener: ((Int, Int, View) -> Unit)) {
        onAdapterChildLongClickListener = listener
    }

    //--------------------
    fun removeGroup(groupPosition: Int) {
        // An index out of range throws. Nothing is redrawn until invalidate is called.
        groups.removeAt(groupPosition)
    }

    fun removeChild(groupPosition: Int, childPosition: Int) {
        // Delegates to the group; the list is not notified.
        groups[groupPosition].removeChild(childPosition)
    }

    fun removeChild(groupPosition: Int, child: CHILD) {
        groups[groupPosition].removeChild(child)
    }

    fun removeAll() {
        groups.clear()
    }

    //--------------------
    override fun addAll(data: List<GROUP>) {
        if (data != null)
            // Appends after the existing groups; the view only updates after invalidate.
            groups.addAll(data)
    }

    override fun addGroup(groupPosition: Int, data: List<GROUP>) {
        if (data != null)
            // Inserts the whole batch starting at groupPosition, shifting later groups and thus
            // their position-based ids.
            groups.addAll(groupPosition, data)
    }

    override fun addGroup(groupPosition: Int, data: GROUP?) {
        if (data != null)
            groups.add(groupPosition, data)
    }

    override fun addGroup(data: GROUP?) {
        if (data != null)
            groups.add(data)
    }

    override fun addGroupChild(groupPosition: Int, data: CHILD?) {
        if (data != null)
            // The group is indexed directly, so a bad groupPosition throws before the child is
            // added.
            groups[groupPosition].addChild(data)
    }

    /**
     * Changes made through the returned list affect the adapter directly, with no notification.
     */
    override fun getAll(): MutableList<GROUP> = groups

    /**
     * Negative positions give null, but positions past the end still throw from the list or the
     * group.
     */
    override fun getGroupChild(groupPosition: Int, childPosition: Int): CHILD?
            = if (groupPosition >= 0 && childPosition >= 0) {
        groups[groupPosition].getChildAt(childPosition)
    } else {
        null
    }

    /**
     * Finds the first child equal to data by ==, then refreshes only its cached holder, without a
     * full notify. The return inside the inline loops leaves the whole method. For example, a
     * match at group 2, child 5 with no recorded holder returns at once, and a match with a holder
     * refreshes it and stops scanning.
     */
    override fun updateGroupChild(data: CHILD) {
        groups.forEachIndexed { groupPosition, group ->
            group.children.forEachIndexed { childPosition, child ->
                if (data == child) {
                    val vh = getCacheChildVH(groupPosition, childPosition) ?: return
                    val childType = getChildType(groupPosition, childPosition)
                    // isLastChild is worked out the way the list view would pass it: true when
                    // childPosition is the last index of that group.
                    refreshChildView(groupPosition, childPosition, childPosition == group.children.size - 1, vh, childType)
                    return
                }
            }
        }
    }

    override fun invalidate() {
        // This is the step the class doc requires after any change to the data, since none of the
        // data methods notify on their own.
        notifyDataSetChanged()
    }
}
