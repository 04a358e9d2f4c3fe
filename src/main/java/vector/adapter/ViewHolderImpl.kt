/*
 * Looks up child views of the bound layout by id; getView memoizes the results in a SparseArray so
 * repeated calls skip findViewById.
 */
package vector.adapter

import android.util.SparseArray
import android.view.View

/**
 * Adapter ViewHolder实现

 * @param convertView 绑定布局视图
 */
class ViewHolderImpl(private val convertView: View) : ViewHolder {

    private val map: SparseArray<View> = SparseArray()

    override fun <T : View> findView(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return convertView.findViewById<View>(id) as T?
    }

    override fun <T : View> getView(id: Int): T {
        var view: View? = map[id]
        // A missing id stores null, which reads back as absent, so it is searched again on the
        // next call.
        if (view == null) {
            view = findView<T>(id)
            map.put(id, view)
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    @Throws(Throwable::class)
    protected fun finalize() {
        map.clear()
    }
}
