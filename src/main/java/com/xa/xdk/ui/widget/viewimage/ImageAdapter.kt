/*
 * Shows a vertical-agnostic list of image cards, each with an "HH:mm" time label, plus two special
 * rows: a "live" row and a footer. Special rows are marked by sentinel values in ImageData rather
 * than a separate type. setData replaces the whole list, and getItemViewType classifies each
 * entry. onCreateViewHolder then inflates the matching layout. onBindViewHolder loads the image
 * through Glide with one shared set of options and reports taps to clickListener.
 */
package com.xa.xdk.ui.widget.viewimage

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xa.xdk.R
import com.xa.xdk.glide.GlideApp
import com.xa.xdk.ui.adapter.ItemClickListener

import vector.ext.inflate
import vector.ext.view.onSingleClick
import vector.model.Screen
import vector.util.Res
import vector.util.TimeFormatter

class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives -1 for a tap on the live row and the bound adapter position for an image row;
     * footer rows report nothing.
     */
    var clickListener: ItemClickListener? = null

    private val dataList = ArrayList<ImageData>()
    /**
     * Target card width is the screen width minus 32dp. The height keeps 16:9 with integer
     * division, e.g. width 1000 gives 1000 * 9 / 16 = 562.
     */
    private val tempWidth = Screen.width - Res.dp2px(32f)
    private val tempHeight = tempWidth * 9 / 16

    /**
     * Shared by every image load: center-crop fills the card, then 8dp rounded corners. The
     * override decodes each bitmap at the card size instead of the source size.
     */
    private val myOptions = RequestOptions()
        .transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(Res.dp2px(8f))
            )
        )
        .override(tempWidth, tempHeight)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LIVE -> {
                LiveViewHolder(parent.context.inflate(R.layout.item_ifc_live, parent, false))
            }

            TYPE_ITEM -> {
                ImageViewHolder(parent.context.inflate(R.layout.item_ifc_image, parent, false))
            }

            TYPE_FOOTER -> {
                FooterViewHolder(parent.context.inflate(R.layout.item_ifc_footer, parent, false))
            }

            else -> {
                ImageViewHolder(parent.context.inflate(R.layout.item_ifc_image, parent, false))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        // Live means time, width and height are all 0, and footer means all three are -1. Any
        // other mix, e.g. time 0 with width 100, counts as an ordinary image.
        return when {
            isLiveData(data) -> {
                TYPE_LIVE
            }

            isFooter(data) -> {
                TYPE_FOOTER
            }

            else -> {
                TYPE_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ignores positions outside the current list, e.g. a bind arriving after setData shrank
        // it.
        if (position >= dataList.size || position < 0) return
        val data = dataList[position]

        if (isLiveData(data)) {
            if (holder is LiveViewHolder) {
                holder.tv_live.onSingleClick {
                    clickListener?.onClick(it, -1)
                }
            }
        } else if (isFooter(data)) {
            // the footer has nothing to bind
        } else {
            // Safe cast by construction: entries that are neither live nor footer get TYPE_ITEM,
            // which onCreateViewHolder maps to ImageViewHolder.
            holder as ImageViewHolder
            bindItem(data, holder, position)
            // The listener is reinstalled on every bind, so a recycled holder reports its new
            // position rather than the one it was first bound with.
            holder.itemView.onSingleClick {
                clickListener?.onClick(it, position)
            }
        }
    }

    private fun isLiveData(data: ImageData): Boolean {
        return data.time == 0L && data.width == 0 && data.height == 0
    }

    private fun isFooter(data: ImageData): Boolean {
        return data.time == -1L && data.width == -1 && data.height == -1
    }

    private fun bindItem(image: ImageData, holder: ImageViewHolder, position: Int) {
        GlideApp.with(holder.itemView)
            .load(image.url)
            .apply(myOptions)
            .into(holder.iv_bg)
        holder.tv_time.text = TimeFormatter.convert(image.time, "HH:mm")
    }

    override fun getItemCount() = dataList.size

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until setData is called again; every row is then rebound.
     */
    fun setData(list: List<ImageData>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_bg: ImageView = itemView.findViewById(R.id.iv_bg)
        val tv_time: TextView = itemView.findViewById(R.id.tv_time)
    }

    class LiveViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_live: TextView = itemView.findViewById(R.id.tv_live)
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Besides describing an image, time/width/height double as row-type markers (see isLiveData
     * and isFooter).
     */
    data class ImageData(
        val url: String,
        val time: Long,
        val width: Int,
        val height: Int
    ) : Parcelable {

        /**
         * Fields must be read in exactly the order writeToParcel writes them: string, long, int,
         * int. A null string is read back as "".
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeLong(time)
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        override fun describeContents(): Int = 0

        /**
         * Android looks up a static field named CREATOR to rebuild parcelled instances, hence the
         * companion's name.
         */
        companion object CREATOR : Parcelable.Creator<ImageData> {
            override fun createFromParcel(parcel: Parcel): ImageData {
                return ImageData(parcel)
            }

            override fun newArray(size: Int): Array<ImageData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val TYPE_LIVE = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }
}
