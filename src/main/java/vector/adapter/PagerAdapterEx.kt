/*
 * Adapts a mutable list to a ViewPager: each page inflates a layout, builds a holder by reflection
 * and keeps it in the view tag, and subclasses bind it through initView once and refreshView on
 * every instantiation. If isLoop is overridden to true and there are at least two items, the pager
 * sees an effectively endless count, and each position is folded onto the list with modulo so
 * cached views can be reused per list index. The list helpers change data without notifying, so
 * call notifyDataSetChanged afterwards to have pages rebuilt.
 */
package vector.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import kotlin.reflect.KClass
import vector.ext.inflate
import vector.getAppContext
import vector.util.GenericUtil
import vector.util.ReflectUtil
import vector.view.pager.indicator.IconPagerAdapter

/**
 * Pager Adapter 扩展
 * @param T ViewPager的Item数据类型
 * @param VH 绑定的ViewHolder的类
 */
abstract class PagerAdapterEx<T, VH : ViewHolder> : PagerAdapter(), IconPagerAdapter {

    /**
     * The holder class comes from GenericUtil for this adapter and ViewHolder on first use, and
     * instantiateItem passes it with the inflated view to ReflectUtil.newInst.
     */
    private val vhClass by lazy {
        @Suppress("UNCHECKED_CAST")
        GenericUtil.getClassType(this, ViewHolder::class) as KClass<VH>
    }

    /**
     * Inflated page views keyed by folded list index, so a looping pager can reattach a view
     * instead of inflating it again.
     */
    private val mapLoop: SparseArray<View> = SparseArray()

    /**
     * 数据集
     */
    var data: MutableList<T>? = null

    private var modify: Boolean = false
    private var updateCount: Int = 0

    val context: Context by lazy { getAppContext() }

    /**
     * 数据改变后，前[getCount]次调用返回[POSITION_NONE]以重建视图，之后返回[POSITION_UNCHANGED]。
     */
    override fun getItemPosition(obj: Any): Int {
        // With 3 pages, the calls that see updateCount 0, 1 and 2 return POSITION_NONE, and the
        // fourth call turns modify off. In loop mode count is Int.MAX_VALUE, so modify stays on
        // after a change.
        if (updateCount >= count)
            modify = false

        updateCount++

        return if (modify) POSITION_NONE else POSITION_UNCHANGED
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The view stays in mapLoop, so once it is detached its parent is null and instantiateItem
        // can reuse it.
        container.removeView(obj as View?)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount(): Int {
        val count = data?.size ?: 0

        // A looping adapter with 3 items reports Int.MAX_VALUE, while one with 0 or 1 item reports
        // its real size.
        return if (isLoop && count >= 2) Int.MAX_VALUE else count
    }

    val lastItemPosition: Int
        get() {
            val count = count

            return if (count == 0) 0 else count - 1
        }

    override val isLoop: Boolean
        get() = false

    override val realCount: Int
        get() = data?.size ?: 0

    fun getItem(position: Int): T? {
        var pos = position

        if (isLoop) {
            // With 3 items, pager position 7 maps to list index 1.
            pos %= realCount
        }

        return data?.get(pos)
    }

    /**
     * These mutators do nothing while data is null and never notify the pager.
     */
    fun add(item: T?) {
        item ?: return
        data?.add(item)
    }

    fun addAll(data: List<T>?) {
        data ?: return
        this.data?.addAll(data)
    }

    fun addAll(position: Int, data: List<T>?) {
        data ?: return
        this.data?.addAll(position, data)
    }

    fun remove(item: T) {
        data?.remove(item)
    }

    fun remove(position: Int) {
        data?.removeAt(position)
    }

    fun removeAll() {
        data?.clear()
    }

    /**
     * 获取条目类型id
     * @param position  条目位置
     * *
     * @return  类型id
     */
    open fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * 获取条目布局id
     * @param itemType  条目类型id
     * *
     * @return  布局资源id
     */
    abstract fun getLayoutId(itemType: Int): Int

    /**
     * 刷新条目视图
     * @param position  条目位置
     * *
     * @param holder    绑定视图ViewHolder
     * *
     * @param itemType  条目类型id
     */
    protected abstract fun refreshView(position: Int, holder: VH, itemType: Int)

    override fun instantiateItem(container: ViewGroup, p: Int): Any {
        var position = p
        var convertView: View?

        if (isLoop) {
            position %= realCount
            convertView = mapLoop[position]
        } else {
            convertView = null
        }

        var initItem = false

        // A cached view that still has a parent is showing at another pager position that maps to
        // the same index, so a new view is inflated and replaces the cache entry.
        when {
            convertView == null -> initItem = true
            convertView.parent != null -> {
                initItem = true
                mapLoop.remove(position)
            }
        }

        // 类型按原始位置获取
        val itemType = getItemViewType(p)

        // initView runs only on freshly inflated views, while refreshView runs on every
        // instantiation with the folded position.
        if (initItem) {
            val context = container.context
            val id = getLayoutId(itemType)
            val view = context.inflate(id)
            convertView = view
            val vh = ReflectUtil.newInst(vhClass, view)
            if (vh != null) {
                // The holder is kept in the view tag, so a reused view keeps its holder.
                view.tag = vh
                @Suppress("UNCHECKED_CAST")
                initView(position, vh as VH)
            }

            mapLoop.put(position, view)
        }

        val itemView = convertView!!

        @Suppress("UNCHECKED_CAST")
        refreshView(position, itemView.tag as ViewHolder as VH, itemType)

        container.addView(itemView)

        return itemView
    }

    /**
     * 初始化视图及小部件
     * @param position  条目位置
     * *
     * @param holder    绑定视图ViewHolder
     */
    open fun initView(position: Int, holder: VH) {

    }

    fun onDestroy() {
        mapLoop.clear()
    }

    override fun notifyDataSetChanged() {
        // Re-arms getItemPosition before the pager asks it, so that this change rebuilds pages.
        modify = true
        updateCount = 0
        super.notifyDataSetChanged()
    }

    /**
     * 图标的ResId

     * @param position  条目位置
     * *
     * @return  图标资源id
     */
    abstract override fun getIndicatorResId(position: Int): Int
}
