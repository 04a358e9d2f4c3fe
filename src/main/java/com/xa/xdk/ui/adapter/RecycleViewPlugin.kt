/*
 * Contract for parking a ViewGroup's children in a pool and handing them back later.
 */
package com.xa.xdk.ui.adapter

import android.view.View
import android.view.ViewGroup

interface RecycleViewPlugin {
    fun recycleView(parentView:ViewGroup)
    fun getViewFromPool():View?
}
