/*
 * Turns the type-aware callbacks of MultiGroupAdapterEx into type-free ones, so subclasses give
 * one group layout, one child layout and their refresh logic. Each typed override ignores its type
 * argument and passes the same positions and holder to the matching type-free method. The type
 * queries report a count of 1 and type 0 for every position, so the one type index always falls
 * inside the count.
 */
package vector.adapter

import vector.model.Group

/**
 * [MultiGroupAdapterEx] with a single group type and a single child type.
 */
abstract class GroupAdapterEx<GROUP : Group<CHILD>, CHILD, VH : GroupListViewHolderEx> : MultiGroupAdapterEx<GROUP, CHILD, VH>() {
    abstract fun getGroupLayoutId(): Int

    abstract fun refreshGroupView(groupPosition: Int, isExpanded: Boolean, holder: VH)

    protected open fun initGroupView(groupPosition: Int, isExpanded: Boolean, holder: VH){}

    override fun getGroupType(groupPosition: Int): Int {
        return 0
    }

    override fun getGroupTypeCount(): Int {
        return 1
    }

    override fun getGroupLayoutId(groupType: Int): Int {
        return getGroupLayoutId()
    }

    /**
     * Final, so subclasses hook in through the three-argument initGroupView, whose empty default
     * makes overriding it optional.
     */
    final override fun initGroupView(groupPosition: Int, isExpanded: Boolean, holder: VH, groupType: Int) {
        initGroupView(groupPosition, isExpanded, holder)
    }

    override fun refreshGroupView(groupPosition: Int, isExpanded: Boolean, holder: VH, groupType: Int) {
        refreshGroupView(groupPosition, isExpanded, holder)
    }

    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    override fun getChildTypeCount(): Int {
        return 1
    }

    abstract fun getChildLayoutId(): Int

    abstract fun refreshChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, holder: VH)

    override fun getChildLayoutId(childType: Int): Int {
        return getChildLayoutId()
    }

    protected open fun initChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, holder: VH){}

    final override fun initChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, holder: VH, childType: Int) {
        initChildView(groupPosition, childPosition, isLastChild, holder)
    }

    /**
     * Left open, unlike the init bridge, so a subclass can still override the typed form.
     */
    override fun refreshChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, holder: VH, childType: Int) {
        refreshChildView(groupPosition, childPosition, isLastChild, holder)
    }

}
