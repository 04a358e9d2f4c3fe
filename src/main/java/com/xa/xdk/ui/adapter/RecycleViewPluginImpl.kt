/*
 * Pools child views in a list: recycleView appends every child of a parent in order and then
 * detaches them all, and getViewFromPool hands them back first-in first-out, or null once the pool
 * is empty.
 */
package com.xa.xdk.ui.adapter

import android.view.View
import android.view.ViewGroup

class RecycleViewPluginImpl:RecycleViewPlugin {
    private val viewsPool = ArrayList<View>()
    override fun recycleView(parentView:ViewGroup){
        for (i in 0 until parentView.childCount){
            val childView = parentView.getChildAt(i)
            viewsPool.add(childView)
        }
        parentView.removeAllViews()
    }

    override fun getViewFromPool():View?{
        if (viewsPool.isEmpty()) {
            return null
        }
        val cacheView = viewsPool.first()
        viewsPool.removeAt(0)
        return cacheView
    }
}
