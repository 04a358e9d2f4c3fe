/*
 * Full-screen horizontal pager previewing the paths in previewImageList, titled "current/total".
 * position is the 0-based page shown, and canDelete/needUpdate choose optional controls. All of
 * these must be set before the init callbacks that read them run. initData turns each path into an
 * ImageData and jumps to position. The snap helper, a scroll listener and a touch listener keep
 * position and the title in step with the settled page. Deleting removes the page from both the
 * adapter and previewImageList; once anything is deleted, going back simply finishes the screen.
 */
package com.xa.xdk.ui.widget.viewimage

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.xa.xdk.R
import com.xa.xdk.getLocalFilePathByRelativePath
import com.xa.xdk.ext.setTitle
import com.xa.xdk.ext.setTitleColor
import com.xa.xdk.ui.activity.BaseSimpleActivity
import com.xa.xdk.ui.adapter.ItemClickListener
import com.xa.xdk.ui.widget.snaphelper.GravityPagerSnapHelper

import inject.annotation.creator.Creator

import vector.config.NavBarState
import vector.ext.toast
import vector.ext.bind.bindView
import vector.ext.view.onSingleClick
import vector.model.FileSuffix
import vector.util.Res

@Creator
class ViewImageActivity : BaseSimpleActivity() {
    private val tvUpdatePhoto: TextView by bindView(R.id.tv_update_photo)
    private lateinit var snapHelper: GravityPagerSnapHelper
    private val adapter = IFCImageAdapter()
    var previewImageList: ArrayList<String> = ArrayList()
    var position: Int = 0

    var canDelete: Boolean = false
    var needUpdate: Boolean = false

    private var happenDelete = false

    override val layoutId get() = R.layout.activity_view_image

    override fun initNavBar() {
        super.initNavBar()
        navBar.setBackgroundColor(Res.getColor(R.color.transparent))
        navBar.removeBackButton()
        navBar.left.addImage(R.drawable.ic_toolbar_close) {
            onBackPressed()
        }
        // canDelete is read only here, so setting it after the nav bar is built has no effect.
        if (canDelete) {
            navBar.right.addImage(R.drawable.ic_delete_garbage_white) {
                // Marks the session so onBackPressed takes the finish() path.
                happenDelete = true
                // Both collections drop the same index so the title total stays equal to the
                // adapter's page count.
                adapter.remove(position)
                previewImageList.removeAt(position)
                // Deferred with post so the snap view is looked up after the RecyclerView has
                // processed the removal, not from the old layout.
                findViewById<RecyclerView>(R.id.rv_image).post {
                    updatePosition()
                }
                // Closing on the last deletion avoids showing an empty pager with a "1/0" title.
                if (adapter.isEmpty) {
                    toast(R.string.toast_all_photo_deleted)
                    finish()
                }
            }
        }
        // E.g. position 2 with five paths shows "3/5".
        navBar.setTitle("${position + 1}/${previewImageList.size}")
        navBar.setTitleColor(Res.getColor(R.color.base_color_white_60))
    }

    override val narBarState: NavBarState
        get() = NavBarState.FLOATING

    override fun initViews() {
        super.initViews()
        initBigImageLoader()
        findViewById<RecyclerView>(R.id.rv_image).adapter = adapter
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_image).layoutManager = layoutManager
        // updatePosition relies on this same helper to find which page the pager settled on.
        snapHelper = GravityPagerSnapHelper(Gravity.START, true)
        snapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rv_image))

        decorView.setBackgroundColor(Res.getColor(R.color.black))

        tvUpdatePhoto.visibility = if (needUpdate) View.VISIBLE else View.GONE
    }

    private fun updatePosition() {
        // A null snap view (e.g. no children laid out) leaves position and the title unchanged.
        val view: View? = snapHelper.findSnapView(findViewById<RecyclerView>(R.id.rv_image).layoutManager)
        if (view != null) {
            // If the layout manager is missing, position falls back to 1.
            position = findViewById<RecyclerView>(R.id.rv_image).layoutManager?.getPosition(view) ?: 1
            navBar.setTitle("${position + 1}/${previewImageList.size}")
        }
    }

    override fun bindListener() {
        super.bindListener()

        findViewById<RecyclerView>(R.id.rv_image).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Refreshes once a scroll or fling comes to rest, covering page changes not ended
                // by a finger lift.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updatePosition()
                }
            }
        })
        findViewById<RecyclerView>(R.id.rv_image).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // Returning false afterwards leaves the touch to the RecyclerView, so dragging
                    // and flinging still work.
                    updatePosition()
                }
            }
            return@setOnTouchListener false
        }

        adapter.clickListener =
            object : ItemClickListener {
                override fun onClick(view: View, position: Int) {
                    // A tap on any page closes the preview the same way as the close button.
                    onBackPressed()
                }
            }

        tvUpdatePhoto.onSingleClick {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // Only the path is used, so time and size are filled with zeros.
        val data: MutableList<ImageAdapter.ImageData> =
            mutableListOf()
        previewImageList.forEach { path ->
            var finalPath = path
            // Paths that look relative are mapped to a local file path; if that lookup returns
            // null the original path is kept.
            if (path.isRelativePath()) {
                finalPath = getLocalFilePathByRelativePath(path) ?: path
            }
            data.add(
                ImageAdapter.ImageData(
                    finalPath,
                    0L,
                    0,
                    0
                )
            )
        }
        adapter.setData(data)

        // Opens on the page the caller chose.
        findViewById<RecyclerView>(R.id.rv_image).scrollToPosition(position)
    }

    override fun onBackPressed() {
        if (happenDelete) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Counts as relative when the path starts with "/" and ends with a JPEG, JPG, WEBP or PNG
     * suffix.
     */
    private fun String.isRelativePath(): Boolean {
        return this.startsWith("/") &&
            (
                this.endsWith(FileSuffix.JPEG.text) ||
                    this.endsWith(FileSuffix.JPG.text) ||
                    this.endsWith(FileSuffix.WEBP.text) ||
                    this.endsWith(FileSuffix.PNG.text)
                )
    }
}
