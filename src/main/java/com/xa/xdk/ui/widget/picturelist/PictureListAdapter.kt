/*
 * Shows a grid of photo paths in which an empty string is the "add photo" slot, kept as the last
 * item while editing and adding are both on. The hosting view calls addList, addItem and
 * removeData, which insert or remove paths around that slot and drop it once maxSelectCount items
 * would be exceeded. disableEdit and disableAdd remove the slot and redraw, and refreshView hides
 * the delete icon on the slot and, when canEdit is off, on every photo.
 */
package com.xa.xdk.ui.widget.picturelist

import android.view.View

import com.bumptech.glide.request.RequestOptions
import com.xa.xdk.R
import com.xa.xdk.ext.dp
import com.xa.xdk.glide.GlideApp
import com.xa.xdk.ui.adapter.BaseAdapter

import vector.ext.view.hide
import vector.network.image.glide.transformation.CornerTransform
import vector.util.view.LPUtil

class PictureListAdapter : BaseAdapter<String, PictureListVH>() {

    /**
     * Null leaves each cell's inflated layout size unchanged; otherwise it is used as both width
     * and height.
     */
    private var photoSize: Int? = null

    private var maxSelectCount = 9

    var canEdit = true
        private set

    var canAdd = true
        private set

    companion object {

        /**
         * One shared Glide option that rounds all four corners by 2 dp.
         */
        val transform by lazy {
            RequestOptions.bitmapTransform(
                CornerTransform(
                    2.dp,
                    2.dp,
                    2.dp,
                    2.dp))
        }

    }

    override fun refreshView(position: Int, holder: PictureListVH) {
        val item = getItem(position) as? String ?: return
        // An empty path marks the "add photo" slot
        val isAdd = item.isEmpty()
        if (isAdd) {
            GlideApp.with(holder.itemView).load(R.drawable.ic_add_photo)
                .apply(transform)
                .into(holder.ivIcon)
            holder.ivDelete.hide()
        } else {
            GlideApp.with(holder.itemView).load(item)
                .apply(transform)
                .placeholder(R.drawable.base_default_bg)
                .into(holder.ivIcon)
            holder.ivDelete.visibility = if (canEdit) View.VISIBLE else View.GONE
        }
        photoSize?.let {
            holder.itemView.layoutParams = LPUtil.viewGroup(it, it)
        }
        // The delete icon is bound on every item, including the add slot where it is hidden.
        setOnViewClickListener(position, holder.ivDelete)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_picture_list
    }

    fun isChooseAction(position: Int): Boolean {
        // A null data list also counts as the add slot, because isNullOrEmpty is true for null.
        return data?.get(position).isNullOrEmpty()
    }

    fun getSelectSize(): Int {
        // With maxSelectCount 9 and data of 3 photos plus the add slot (size 4), 9 - 4 + 1 gives 6
        // more photos; the + 1 counts the slot.
        return maxSelectCount - (data?.size ?: 0) + 1
    }

    fun addList(list: List<String>) {
        val addPosition = if (canEdit) {
            // Inserts in front of the add slot when that slot is present, so the slot stays last.
            itemCount - if (canAdd) 1 else 0
        } else {
            itemCount
        }
        // With 7 items (6 photos and the slot) and 3 new paths, 7 + 3 > 9, so the last item, the
        // slot, is removed after the insert.
        val needRemove = canEdit && itemCount + list.size > maxSelectCount
        addAll(addPosition, list)
        if (needRemove) {
            remove(itemCount - 1)
        } else {
            notifyItemChanged(itemCount - 1)
        }
    }

    fun addItem(path: String) {
        val needRemove = itemCount + 1 > maxSelectCount
        // Inserts in front of the last item, which is the add slot.
        add(itemCount - 1, path)
        if (needRemove) {
            remove(itemCount - 1)
        } else {
            notifyItemChanged(itemCount - 1)
        }
    }

    fun removeData(position: Int) {
        remove(position)
        // A full grid has no add slot, so freeing a place puts the slot back unless adding is off.
        if (data?.contains("") == false && canAdd) {
            add("")
        } else {
            notifyItemChanged(itemCount - 1)
        }
    }

    fun disableEdit() {
        canEdit = false
        // Drops the add slot, and invalidate redraws the photos without delete icons.
        remove("")
        invalidate()
    }

    fun disableAdd() {
        canAdd = false
        remove("")
        invalidate()
    }

    fun updatePhotoViewSize(photoSize: Int) {
        this.photoSize = photoSize
        invalidate()
    }

}
