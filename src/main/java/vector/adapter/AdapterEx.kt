/*
 * Single-layout form of MultiAdapterEx that reports view type 0 for every position. Its sealed
 * type-aware layout and binding hooks ignore itemType and forward to the abstract type-free
 * versions.
 */
package vector.adapter

abstract class AdapterEx<Model, VH : ListViewHolderEx> : MultiAdapterEx<Model, VH>() {
    abstract fun getLayoutId(): Int
    abstract fun refreshView(position: Int, holder: VH)

    final override fun getLayoutId(itemType: Int): Int {
        return getLayoutId()
    }

    final override fun refreshView(position: Int, holder: VH, itemType: Int) {
        return refreshView(position, holder)
    }

    final override fun getItemViewType(position: Int) = 0
}
