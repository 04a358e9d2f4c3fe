/*
 * Wraps a three-column RecyclerView of photo paths backed by PictureListAdapter and handles the
 * taps on it. A tap on the add slot records the time and calls the take-picture listener, so the
 * caller can open the camera or album. The results must then reach onActivityResult, which adds
 * the picked paths or the camera file and calls the update listener. A tap on a photo opens the
 * image viewer. Camera files are kept in a temporary folder, which is emptied when the hosting
 * lifecycle is destroyed.
 */
package com.xa.xdk.ui.widget.picturelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager

import com.luck.picture.lib.basic.PictureSelector
import com.xa.xdk.R
import com.xa.xdk.ext.dp
import com.xa.xdk.ui.widget.itemDecoration.GridItemDecoration
import com.xa.xdk.ui.widget.viewimage.ViewImageActivityCreator
import com.xa.xdk.util.Caching

import java.io.File

import kotlinx.android.synthetic.main.layout_picture_list.view.*

import vector.adapter.RecyclerClickSupport

class PictureListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Results are matched on these codes, so whoever starts the camera or album must use them.
         */
        const val PHOTO_CAMERA_REQUEST_CODE = 0x222
        const val PHOTO_ALBUM_REQUEST_CODE = 0x111
        const val PHOTO_GRID_COUNT = 3
        const val DEFAULT_PICTURE_MAX_SELECT_COUNT = 9
    }

    /**
     * Set when the add slot is tapped and reused by prepareImageFile as the camera file name.
     */
    private var currentTime: Long = 0

    private var takePictureListener: (() -> Unit)? = null
    private var updateListener: (() -> Unit)? = null

    private val tmpPhotoPath = Caching.bmpCacheDir + "/.tmp/"

    private val adapter = PictureListAdapter()

    init {
        inflate(context, R.layout.layout_picture_list, this)
        rv_picture.layoutManager = GridLayoutManager(context, PHOTO_GRID_COUNT)
        rv_picture.adapter = adapter
        // Inner gaps of 8 dp between cells and 16 dp before the first row and column.
        rv_picture.addItemDecoration(
            GridItemDecoration(PHOTO_GRID_COUNT, 8.dp, 8.dp, 16.dp, 16.dp))
        RecyclerClickSupport.with(rv_picture).setOnItemClickListener { _, position ->
            if (adapter.isChooseAction(position)) {
                currentTime = System.currentTimeMillis()
                takePictureListener?.invoke()
            } else {
                val pathList = getPathList()
                // The index matches getPathList because the add slot is always the last item.
                ViewImageActivityCreator.create(position, arrayListOf(*pathList.toTypedArray()))
                    .start(context)
            }
        }
        adapter.setOnAdapterClickListener { position, v ->
            when (v.id) {
                R.id.iv_delete -> {
                    adapter.removeData(position)
                    updateListener?.invoke()
                }
            }
        }
        // The grid starts with only the add slot.
        adapter.add("")
        // The temporary files are cleared only when the context is a LifecycleOwner.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                private fun destroy() {
                    clearTempFile()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PHOTO_ALBUM_REQUEST_CODE -> {
                    val list = PictureSelector.obtainSelectorList(data)
                    adapter.addList(list.map { it.path })
                    updateListener?.invoke()
                }
                PHOTO_CAMERA_REQUEST_CODE -> {
                    // The path is rebuilt from currentTime, the time of the last add-slot tap; the
                    // file itself is not checked here.
                    val file = prepareImageFile()
                    adapter.addItem(file.absolutePath)
                    updateListener?.invoke()
                }
            }
        }
    }

    fun getPathList(): List<String> {
        // Leaves out the add slot, and returns an empty list when the adapter has no data.
        return adapter.data?.filter { it.isNotEmpty() } ?: return emptyList()
    }

    fun addPathList(pathList: List<String>) {
        adapter.addList(pathList)
    }

    fun setPathList(pathList: List<String>) {
        // Resetting first restores the add slot, so addList inserts the new paths in front of it.
        removeAll()
        adapter.addList(pathList)
    }

    fun setOnUpdateListener(updateListener: () -> Unit) {
        this.updateListener = updateListener
    }

    fun setOnTakePictureListener(takePictureListener: () -> Unit) {
        this.takePictureListener = takePictureListener
    }

    fun disableEdit() {
        adapter.disableEdit()
    }

    fun disableAdd() {
        adapter.disableAdd()
    }

    fun updatePhotoViewSize(photoSize: Int) {
        adapter.updatePhotoViewSize(photoSize)
    }

    /**
     * Puts the add slot back unless editing or adding was turned off, so the grid can still take
     * photos, also after it was full.
     */
    fun removeAll() {
        if (adapter.canEdit && adapter.canAdd) {
            adapter.removeAll()
            adapter.add("")
        } else {
            adapter.removeAll()
        }
    }

    private fun clearTempFile() {
        File(tmpPhotoPath).run {
            if (exists() && isDirectory) {
                // Deletes only the plain files directly inside the folder, leaving subfolders and
                // the folder itself.
                listFiles()?.run {
                    if (isEmpty()) return
                    forEach {
                        if (it.isFile) {
                            it.delete()
                        }
                    }
                }
            }
        }
    }

    private fun prepareImageFile(): File {
        val tmpFile = File(tmpPhotoPath)
        if (!tmpFile.exists()) {
            // mkdir creates only the last folder level, so the cache folder above must already
            // exist.
            tmpFile.mkdir()
        }
        // With currentTime 12345, the file is named 12345.png inside the .tmp folder.
        val photoPath = "$tmpPhotoPath${currentTime}.png"
        return File(photoPath)
    }

}
