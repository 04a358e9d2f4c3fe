/*
 * A ViewModel base that owns a flat list adapter, builds it reflectively from the subclass's
 * adapter type argument, and passes each item operation straight through to it. init connects the
 * adapter's click and long-click callbacks to onAdapterViewClick and onAdapterViewLongClick.
 * onCleared first runs the base cleanup of marked resources and then unregisters the held data
 * observer when one is set.
 */
package vector.design.viewModel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import vector.adapter.AdapterAction
import vector.adapter.MultiAdapterEx
import vector.design.ui.plugin.list.ListAction
import vector.util.GenericUtil
import vector.util.ReflectUtil

abstract class ListViewModelEx<T, A : MultiAdapterEx<T, *>> : ViewModelEx(), ListAction, AdapterAction<T> {

    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    // The adapter class is resolved from the subclass's type argument and instantiated reflectively
    val adapter: A = kotlin.run {
        val type = GenericUtil.getClassType(this, MultiAdapterEx::class) as KClass<A>
        // A null from newInst stops construction with IllegalArgumentException, so a subclass
        // whose adapter type cannot be instantiated fails at creation.
        ReflectUtil.newInst(type) ?: throw IllegalArgumentException("can not create adapter instance")
    }

    override fun init() {
        adapter.setOnAdapterClickListener { position, v -> onAdapterViewClick(position, v) }
        adapter.setOnAdapterLongClickListener { position, v -> onAdapterViewLongClick(position, v) }
    }

    override fun onCleared() {
        // Runs the base cleanup first, so marked disposables and actions are disposed before the
        // observer check.
        super.onCleared()
        if(dataObserver != null){
            adapter.unregisterAdapterDataObserver(dataObserver!!)
        }
    }

    override fun getItem(position: Int): T {
        return adapter.getItem(position)
    }

    /**
     * position is the insertion index within the adapter's items.
     */
    override fun addAll(position: Int, data: List<T>) {
        adapter.addAll(position, data)
    }

    override fun addAll(data: List<T>) {
        adapter.addAll(data)
    }

    override fun add(position: Int, item: T) {
        adapter.add(position, item)
    }

    override fun add(item: T, updateUI: Boolean) {
        // updateUI is passed on unchanged; whether the view refreshes is decided by the adapter.
        adapter.add(item, updateUI)
    }

    override fun invalidate() {
        adapter.invalidate()
    }

    override fun invalidate(position: Int) {
        adapter.invalidate(position)
    }

    override fun removeAll() {
        adapter.removeAll()
    }

    override fun remove(position: Int) {
        adapter.remove(position)
    }

    override fun remove(item: T) {
        adapter.remove(item)
    }

    override fun update(position: Int, item: T) {
        adapter.update(position, item)
    }


}
