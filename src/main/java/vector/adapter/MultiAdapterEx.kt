/*
 * A RecyclerView adapter base that holds a mutable item list, inflates one layout per view type
 * and builds holders by reflection, then hands binding to the subclass hooks initView (once per
 * item view) and refreshView. It remembers which holder last showed which position (KeeperVH) and
 * which click listener sits on which view. An internal AdapterDataObserver shifts those stored
 * positions when items are inserted, and shifts listener positions when items are removed, so
 * callbacks report current positions. Mutation methods edit data and fire matching notify calls,
 * while update and invalidate(position) rebind a cached holder directly. Attaching registers the
 * observer and, on the first attach, clears the adapter when the host's lifecycle is destroyed;
 * detaching clears the per-view caches and unregisters the observer.
 */
package vector.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import vector.ext.inflate
import vector.ext.view.removeOnClick
import vector.getAppContext
import vector.util.GenericUtil
import vector.util.ReflectUtil

abstract class MultiAdapterEx<T, VH : ListViewHolderEx> : RecyclerView.Adapter<VH>(),
    AdapterAction<T>{

    /**
     * The getter creates an empty ArrayList on first read, so reads through it are never null.
     * Assigning a new list clears setInit, so every bound view runs initView again.
     */
    var data: MutableList<T>? = null
        get() {
            if (field == null) field = ArrayList()
            return field
        }
        set(value) {
            field = value
            setInit.clear()
        }
        /**
         * Assigned in observePositionChange, which init calls, so it is set before any attach or
         * detach uses it.
         */
        private lateinit var dataObserver: RecyclerView.AdapterDataObserver
        private var onAdapterClickListener: ((position: Int, v: View) -> Unit)? = null
        private var onAdapterLongClickListener: ((position: Int, v: View) -> Unit)? = null
        /**
         * recyclerViewObserverOnce limits the lifecycle hookup to the first attach. isDataObserved
         * tracks whether dataObserver is registered, so repeated attach and detach cycles never
         * register it twice.
         */
        private var recyclerViewObserverOnce:Boolean = false
        private var isDataObserved: Boolean = false

    val context: Context by lazy { getAppContext() }
    private val mapClickLsn: HashMap<View, ViewClickListener> by lazy { HashMap() }
    private val mapLongClickLsn: HashMap<View, ViewLongClickListener> by lazy { HashMap() }
    private var setInit: MutableSet<View> = hashSetOf()
    /**
     * Maps each holder to the position and type it was last bound with, so update and
     * invalidate(position) can find the holder showing a position.
     */
    private var mapVH: MutableMap<VH, KeeperVH> = HashMap()
    private val vhClass: KClass<VH> by lazy {
        GenericUtil.getClassType(this, ViewHolder::class)
            ?: throw IllegalArgumentException("can not find view holder")
    }

    init {
        observePositionChange()
    }

    abstract fun getLayoutId(itemType:Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): VH {
        // The holder class is instantiated through ReflectUtil with the inflated view; a null
        // result throws.
        val v = parent.context.inflate(getLayoutId(viewType), parent)
        return ReflectUtil.newInst(vhClass, v) ?: throw IllegalArgumentException("can not find view holder")
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val v = holder.v
        // setInit is keyed by the item view, so a recycled view skips initView. One-time setup
        // such as setOnViewClickListener belongs there, and later binds only refresh positions.
        if (!setInit.contains(v)) {
            setInit.add(v)
            initView(position, holder, getItemViewType(position))
        }
        //set of keeper for refresh
        setViewHolderKeeper(position, holder, getItemViewType(position))
        refreshView(position, holder, getItemViewType(position))
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads fall back to a full bind. Otherwise only the payload overload of
        // refreshView runs, skipping initView and the keeper update.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            refreshView(position, holder, getItemViewType(position), payloads)
        }
    }

    abstract override fun getItemViewType(position: Int): Int

    /**
     * @param payloads  the payloads passed to [RecyclerView.Adapter.notifyItemChanged]
     */
    open fun refreshView(position: Int, holder: VH, itemType: Int, payloads: List<Any>){

    }

    /**
     * Keep your private val such as update data proxy(onViewClick) here.
     */
    open fun initView(position: Int, holder: VH, itemType: Int){

    }

    /**
     * Binds the item at [position] to [holder].
     */
    abstract fun refreshView(position: Int, holder: VH, itemType: Int)

    override fun getItemCount(): Int {
        return count
    }

    fun observe(observer: RecyclerView.AdapterDataObserver) {
        registerAdapterDataObserver(observer)
    }

    fun unObserve(observer: RecyclerView.AdapterDataObserver) {
        unregisterAdapterDataObserver(observer)
    }

    fun setOnAdapterClickListener(listener: ((position: Int,v: View) -> Unit)) {
        onAdapterClickListener = listener
    }

    fun setOnAdapterLongClickListener(listener: ((position: Int,v: View) -> Unit)) {
        onAdapterLongClickListener = listener
    }

    val isEmpty: Boolean
        get() {
            return count == 0
        }

    private fun observePositionChange() {
        //region 数据观察者
        dataObserver = object : RecyclerView.AdapterDataObserver() {

            /**
             * 刷新pos及之后的listener位置
             */
            override fun onItemRangeInserted(
                positionStart: Int,
                itemCount: Int
            ) {
                // Example: with 2 items inserted at 3, a listener stored at 5 becomes 7, while one
                // at 2 stays 2.
                mapClickLsn.forEach {
                    it.value.run { if (position >= positionStart) position += itemCount }
                }

                mapLongClickLsn.forEach {
                    it.value.run { if (position >= positionStart) position += itemCount }
                }

                mapVH.forEach {
                    it.value.run { if (position >= positionStart) position += itemCount }
                }
            }

            override fun onItemRangeRemoved(
                positionStart: Int,
                itemCount: Int
            ) {
                // Only entries at or after positionStart + itemCount move down. Example: removing
                // 2 items at 3 turns 6 into 4, and entries at 3 or 4 keep their values. mapVH is
                // not shifted here.
                mapClickLsn.forEach {
                    it.value.run { if (position >= positionStart + itemCount) position -= itemCount }
                }

                mapLongClickLsn.forEach {
                    it.value.run { if (position >= positionStart + itemCount) position -= itemCount }
                }
            }

        }
        //endregion
        observe(dataObserver)
        isDataObserved = true
    }

    override fun getItem(position: Int): T {
        var o: Any? = null
        // A position at or beyond count returns null through an unchecked cast to T.
        if (position < count) {
            o = data?.get(position)
        }
        return o as T
    }

    /**
     * 获取list最后坐标,list为空则返回0
     */
    val lastItemPosition: Int
        get() = if (count == 0) 0 else count - 1

    val count: Int
        get()  = data?.size ?: 0

    override fun removeAll() {
        data?.clear()
        notifyDataSetChanged()
    }

    override fun remove(position: Int) {
        data?.apply {
            // invalidate calls notifyDataSetChanged, which reaches onChanged, not the range
            // callbacks. Stored positions are therefore not shifted; keepers are refreshed only
            // when rows are bound again.
            removeAt(position)
            invalidate()
        }
    }

    override fun remove(item: T) {
        data?.apply {
            indexOf(item)
            data?.remove(item)
            invalidate()
        }
    }

    override fun addAll(position: Int, data: List<T>) {
        if (data != null) {
            this.data?.addAll(position, data)
            // notifyItemRangeInserted reaches onItemRangeInserted, so stored positions shift by
            // data.size.
            notifyItemRangeInserted(position, data.size)
        }
    }

    override fun addAll(data: List<T>) {
        if (data != null) {
            this.data?.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun add(item: T, updateUI: Boolean) {
        // Null items are ignored. With updateUI false nothing is notified, so the caller must
        // invalidate later.
        item?.let {
            data?.run {
                add(it)
                if (updateUI) notifyItemInserted(size - 1)
            }
        }
    }

    override fun add(position: Int, item: T) {
        item?.let {
            data?.add(position,it)
            notifyItemInserted(position)
            // Rebinds everything from position to the end. Example: inserting at 2 into 4 items
            // gives size 5 and notifyItemRangeChanged(2, 3).
            if (position < (data?.size ?: -1)) notifyItemRangeChanged(position, (data?.size ?: 0) - position)
        }
    }

    override fun update(position: Int, item: T) {
        // Null items and positions past the end are ignored. Only a holder cached for this
        // position and its current type is rebound; RecyclerView is not notified.
        if (item == null) return

        if (position < (data?.size  ?: 0)) {
            data?.set(position,item)
            val vh = getCacheVH(position)
            if (vh != null) {
                refreshView(position, vh, getItemViewType(position))
            }
        }
    }

    /*---- view click listener ------*/

    open fun onViewClick(position: Int, v: View) {
        // override in subclass
    }

    open fun onViewLongClick(position: Int, v: View) {
        // override in subclass
    }


    /* 设置保持引用,以刷新数据 */
    fun setOnViewClickListener(position: Int, v: View?) {
        if (v == null) return
        // The first call for a view installs the listener. Later calls only update its position,
        // so calling this from refreshView is cheap.
        var lsn: ViewClickListener? = mapClickLsn[v]
        if (lsn == null) {
            lsn = ViewClickListener(position)
            v.setOnClickListener(lsn)
            mapClickLsn[v] = lsn
        } else {
            lsn!!.position = position
        }
    }

    fun setOnViewLongClickListener(position: Int, v: View?) {
        if (v == null) return
        var lsn: ViewLongClickListener? = mapLongClickLsn[v]
        if (lsn == null) {
            lsn = ViewLongClickListener(position)
            v.setOnLongClickListener(lsn)
            mapLongClickLsn[v] = lsn
        } else {
            lsn!!.position = position
        }
    }

    fun removeOnViewClickListener(v: View) {
        // Only the click map is touched; any long-click listener on v stays in place.
        mapClickLsn.remove(v)
        v.removeOnClick()
    }


    /*--- tool   ---*/
    /* 设置作用域 */
    private fun setViewHolderKeeper(position: Int, holder: VH, itemType: Int) {
        // There is one keeper per holder instance, and its position is overwritten on each bind.
        var keeper: KeeperVH? = mapVH[holder]
        if (keeper == null) {
            keeper = KeeperVH(position, holder, itemType)
            mapVH[holder] = keeper
        } else {
            keeper!!.position = position
        }
    }

    private fun getCacheVH(position: Int, itemType: Int): VH? {
        var keeper: KeeperVH
        // Linear scan returning the first keeper that matches both position and type. Two keepers
        // holding the same position resolve by map iteration order.
        for (vh in mapVH.values) {
            keeper = vh
            if (keeper!!.position == position && keeper!!.itemType == itemType) return keeper!!.holder
        }
        return null
    }

    private fun getCacheVH(position: Int): VH? {
        return getCacheVH(position, getItemViewType(position))
    }

    override fun invalidate() {
        notifyDataSetChanged()
    }

    override fun invalidate(position: Int) {
        // Does nothing when no holder is cached for the position.
        val vh = getCacheVH(position)
        if (vh != null) {
            refreshView(position, vh, getItemViewType(position))
        }
    }

    /* 数据类型 */
    inner class KeeperVH(var position: Int, val holder: VH, val itemType: Int)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        /**
         * Re-registers the observer after a detach unregistered it.
         */
        if (!isDataObserved) {
            observe(dataObserver)
            isDataObserved = true
        }
        if(recyclerViewObserverOnce) return

        recyclerViewObserverOnce = true
        val host = try {
            // findFragment throws when the view is not inside a fragment. The catch then falls
            // back to the view's context, which is used only if it is a LifecycleOwner.
            FragmentManager.findFragment<Fragment>(recyclerView)
        } catch (e: Exception) {
            recyclerView.context
        }

        if (host is LifecycleOwner) {
            host.lifecycle.addObserver(object: LifecycleObserver{
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy(){
                    // Clearing the adapter on destroy makes RecyclerView call
                    // onDetachedFromRecyclerView, which releases the caches and the observer.
                    recyclerView.adapter = null
                }
            })
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing setInit makes a reattached list run initView again. The listener maps are
        // emptied, but listeners already set on views stay attached.
        setInit.clear()
        mapClickLsn.clear()
        mapLongClickLsn.clear()
        if (isDataObserved) {
            unObserve(dataObserver)
            isDataObserved = false
        }
    }

    /*--- listener tool class  ---*/
    private inner class ViewClickListener
        (var position: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            // The subclass hook runs first, then the external listener, both with the listener's
            // current position.
            onViewClick(position, v) //子类重写
            onAdapterClickListener?.invoke(position, v) //外部监听
        }
    }

    private inner class ViewLongClickListener
        (var position: Int) : View.OnLongClickListener {

        override fun onLongClick(v: View): Boolean {
            onViewLongClick(position, v)
            onAdapterLongClickListener?.invoke(position, v)
            // Always returns true, so the long press is consumed.
            return true
        }
    }

    open fun isItemDraggable(position: Int):Boolean = true

}
