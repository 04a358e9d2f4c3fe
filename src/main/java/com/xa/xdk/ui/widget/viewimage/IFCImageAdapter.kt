/*
 * A RecyclerView adapter that shows a list of images, one BigImageView per item. setData replaces
 * the list. Binding resolves each item's url through LocalServerDataFetcher, turns the result into
 * a Uri, shows it, applies EXIF orientation on a cache hit, and uses a Glide view factory for
 * GIFs. Single clicks are forwarded with the bound position to clickListener.
 */
package com.xa.xdk.ui.widget.viewimage

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.GlideImageViewFactory
import com.xa.xdk.R
import com.xa.xdk.glide.localserver.LocalServerDataFetcher
import com.xa.xdk.ui.adapter.ItemClickListener
import java.io.File
import vector.ext.inflate
import vector.ext.view.onSingleClick

class IFCImageAdapter : RecyclerView.Adapter<IFCImageAdapter.IFCViewHolder>() {
    class IFCViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_bg: BigImageView = itemView.findViewById<View>(R.id.iv_bg) as BigImageView
    }

    private val dataList = ArrayList<ImageAdapter.ImageData>()

    private val factory by lazy {
        GlideImageViewFactory()
    }

    var clickListener: ItemClickListener? = null

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IFCViewHolder {
        val view = parent.context.inflate(R.layout.item_ifc_big_image, parent, false)
        return IFCViewHolder(view)
    }

    override fun onBindViewHolder(holder: IFCViewHolder, position: Int) {
        // Out-of-range positions leave the holder unchanged.
        if (position >= dataList.size) return
        if (position < 0) return
        val url = dataList[position]
        val realUrl = LocalServerDataFetcher.getLocalServeImageUrl(url.url)
        // Strings starting with "http" (which includes "https") or "content" are parsed as URIs.
        // Anything else, such as "/sdcard/a.jpg", is treated as a file path.
        val uri = if (realUrl.startsWith("http") || realUrl.startsWith("content")) {
            Uri.parse(realUrl)
        } else {
            Uri.fromFile(File(realUrl))
        }

        holder.iv_bg.showImage(uri)
        holder.iv_bg.setImageLoaderCallback(object : SimpleImageLoaderCallback() {
            override fun onCacheHit(imageType: Int, image: File) {
                // 按EXIF信息确定图片方向
                holder.iv_bg.ssiv.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
            }
        })

        // 兼容加载GIF
        if (url.url.endsWith(".gif")) {
            // The single lazily created factory is shared by every GIF item.
            holder.iv_bg.setImageViewFactory(factory)
        }
        // The position is captured at bind time. It stays current because remove and setData
        // rebind all items.
        holder.iv_bg.onSingleClick {
            clickListener?.onClick(it, position)
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(list: List<ImageAdapter.ImageData>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Throws on an invalid position, and so does remove.
     */
    fun getItem(position: Int): ImageAdapter.ImageData {
        return dataList[position]
    }

    fun remove(position: Int) {
        dataList.removeAt(position)
        notifyDataSetChanged()
    }

    val isEmpty: Boolean
        get() = dataList.isEmpty()
}
