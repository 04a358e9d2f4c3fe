/*
 * Callback that receives the clicked item's view and its position.
 */
package com.xa.xdk.ui.adapter

import android.view.View

interface ItemClickListener {
    /**
     * Item点击回调
     */
    fun onClick(view: View, position: Int)
}
