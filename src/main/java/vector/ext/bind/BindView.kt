/*
 * Property delegates that find a view by id the first time it is read. Activity, View, ViewHolder
 * and DialogEx keep the first result in BindLazy. A missing view throws through notFound, which
 * names the id and the property.
 */
package vector.ext.bind

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import vector.design.ui.dialog.DialogEx

/**
 * Views bound by id on first read and kept after that. Reading before the view exists throws.
 */
fun <V : View> Activity.bindView(@IdRes id: Int): ReadOnlyProperty<Activity, V> =
    BindLazy { t, p -> t.findViewById<V>(id) ?: notFound(id, p) }

/**
 * A fragment's view can be recreated, so the lookup is cached per root view, not once.
 */
fun <V : View> Fragment.bindView(@IdRes id: Int): ReadOnlyProperty<Fragment, V> =
    object : ReadOnlyProperty<Fragment, V> {
        private var root: View? = null
        private var cached: V? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): V {
            val view = thisRef.view ?: notFound(id, property)
            // A new root view, such as after the fragment's view is rebuilt, triggers a fresh
            // lookup; the same root reuses the cached view.
            if (view !== root) {
                cached = view.findViewById<V>(id) ?: notFound(id, property)
                root = view
            }
            return cached!!
        }
    }

fun <V : View> View.bindView(@IdRes id: Int): ReadOnlyProperty<View, V> =
    BindLazy { t, p -> t.findViewById<V>(id) ?: notFound(id, p) }

fun <V : View> RecyclerView.ViewHolder.bindView(@IdRes id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    BindLazy { t, p -> t.itemView.findViewById<V>(id) ?: notFound(id, p) }

fun <V : View> DialogEx.bindView(@IdRes id: Int): ReadOnlyProperty<DialogEx, V> =
    BindLazy { t, p -> t.contentView.findViewById<V>(id) ?: notFound(id, p) }

private fun notFound(id: Int, property: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${property.name}' not found.")

/**
 * Runs find only on the first read and returns the stored result after that.
 */
private class BindLazy<in T, out V>(private val find: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object Empty

    // The Empty sentinel tells "not looked up yet" apart from any stored value, including null.
    private var value: Any? = Empty

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === Empty) value = find(thisRef, property)
        return value as V
    }
}
