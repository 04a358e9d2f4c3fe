/*
 * Holds one photo cell's image view and delete icon, looked up through bindView delegates for
 * PictureListAdapter.
 */
package com.xa.xdk.ui.widget.picturelist

import android.view.View
import android.widget.ImageView

import com.xa.xdk.R

import vector.adapter.ListViewHolderEx
import vector.ext.bind.bindView

class PictureListVH(view: View) : ListViewHolderEx(view) {

    val ivIcon by bindView<ImageView>(R.id.iv_icon)

    val ivDelete by bindView<ImageView>(R.id.iv_delete)

}
