/*
 * Shows a full-screen dialog that browses directories under a root path and reports a chosen file.
 * onStart resolves the root and start paths and calls gotoPath, which lists the directory into
 * FileAdapter and refreshes the folder-up button and breadcrumb text. Row clicks go through the
 * RecyclerView touch listener, which either descends into a directory via gotoPath or, in single
 * mode, invokes onFileSelected and dismisses. currentPath and topPath are the shared state that
 * every navigation step reads and updates.
 */
package com.ralranix.support.basecompat.app.dialogs

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralranix.support.basecompat.R
import com.ralranix.support.basecompat.app.adapter.OnSimpleItemTouchListener
import com.ralranix.support.basecompat.app.adapter.RVHolder
import com.ralranix.support.basecompat.app.adapter.XAdapter
import com.ralranix.support.basecompat.utils.UnixTimeUtil

import java.io.File
import java.util.ArrayList

/**
 * Returns the cached view for [id], looking it up and caching it when missing or of another type.
 */
private inline fun <reified T : View> RVHolder.findReusedView(id: Int): T {
    val view = reusedViews.get(id)
    // A cached view of another type is replaced by a fresh lookup under the same id, so the cache
    // keeps whichever type was last requested.
    if (view == null || view !is T) {
        val foundView: View = itemView.findViewById(id)
        reusedViews.put(id, foundView)
        return foundView as T
    }
    return view
}

/**
 * The dialog must be started before any navigation happens, because topPath and currentPath are
 * only resolved in onStart.
 */
class FilePickerDialog : CommonDialog<FilePickerDialog>() {

    /**
     * Called with the tapped file just before the dialog dismisses, and only when singleMode is
     * true.
     */
    var onFileSelected: ((File) -> Unit)? = null

    var onFilesSelected: ((File) -> Unit)? = null

    /**
     * Stays null until onStart defaults it, and gotoPath changes it only after confirming the new
     * path is a directory.
     */
    var currentPath: String? = null

    val fileAdapter = FileAdapter()

    /**
     * An empty value means the external storage root, filled in by onStart; folder-up stops when
     * currentPath equals this string exactly.
     */
    var topPath: String = ""

    var showBreadCrumbs: Boolean = true

    var showFolderUp: Boolean = true

    /**
     * When false, tapping a file marks its row selected in the adapter's selector rather than
     * returning it and closing.
     */
    var singleMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.basecompat_dialog_filepicker)
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
            dismiss()
        }

        val dividerDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.basecompat_shape_divider_item, null)

        requireView().findViewById<ImageView>(R.id.btn_folder_up).setOnClickListener {
            // Navigation goes through File.parent, so a null parent (filesystem root) makes
            // gotoPath return without moving.
            if (currentPath == topPath) return@setOnClickListener
            currentPath?.let { gotoPath(File(it).parent) }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_tree).apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(dividerDrawable!!)
            })
            addOnItemTouchListener(
                OnSimpleItemTouchListener(
                    view.context,
                    object : OnSimpleItemTouchListener.OnItemTouchListener {
                        override fun onItemClick(view: View, position: Int) {
                            // Back rows and rows without a file are ignored, so only real entries
                            // can navigate or select.
                            val item = fileAdapter.getItem(position) ?: return
                            if (item.isBack) return
                            val file = item.file ?: return

                            // Existence is checked at tap time because the file may have been
                            // removed after the listing was built.
                            if (!file.exists()) {
                                Toast.makeText(
                                    view.context,
                                    "File '${file.name}' was not exist",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            } else if (file.isDirectory) {
                                gotoPath(file.absolutePath)
                            } else if (singleMode) {
                                onFileSelected?.invoke(file)
                                dismiss()
                            } else {
                                fileAdapter.selector.setSelected(position, true)
                            }
                        }

                        override fun onItemLongClick(view: View, position: Int) {

                        }

                    }
                )
            )
            adapter = fileAdapter
        }

        // Runs before onStart resolves the paths, so the text may be incomplete until gotoPath
        // refreshes it.
        updateBreadCrumbs()
    }

    private fun updateBreadCrumbs() {
        // Hidden at the root so the user cannot climb above topPath through this button.
        requireView().findViewById<ImageView>(R.id.btn_folder_up).visibility =
            if (!showFolderUp || currentPath == topPath) View.GONE else View.VISIBLE

        requireView().findViewById<TextView>(R.id.tv_breadcrumbs).apply {
            text = "sdcard${getBreadCrumbs(currentPath)}"
            visibility = if (showBreadCrumbs) View.VISIBLE else View.GONE
        }
    }

    override fun onStart() {
        super.onStart()

        if (topPath.isEmpty()) {
            topPath = Environment.getExternalStorageDirectory().absolutePath
        }

        // With both paths unset, onStart starts at the external storage root. If topPath is
        // /storage/emulated/0/Download and currentPath is /storage/emulated/0, currentPath is an
        // ancestor, so it is clamped to topPath.
        if (currentPath == null) {
            currentPath = topPath
        }
        // never start above the top path
        if (topPath != currentPath && topPath.startsWith(currentPath!!)) {
            currentPath = topPath
        }

        // Populates the list and breadcrumbs for the resolved start directory each time the dialog
        // starts.
        gotoPath(currentPath)
    }

    private fun gotoPath(path: String?) {
        if (path == null) return

        val dir = File(path)
        // A missing path or a plain file leaves the listing, currentPath and breadcrumbs
        // unchanged.
        if (!dir.isDirectory) return

        val items = ArrayList<Item>()
        // Entries are ordered by plain string comparison of names, so uppercase names sort before
        // lowercase ones.
        dir.listFiles()?.sortedBy { it.name }?.map { file ->
            Item().also { it.file = file }
        }?.also {
            if (it.isNotEmpty())
                items.addAll(it)
        }?.also {
            fileAdapter.setData(items)
        }

        // Set only after the directory check so a failed navigation keeps the previous location.
        currentPath = path
        updateBreadCrumbs()
    }

    /**
     * Strips the storage root from the path for display. With root /storage/emulated/0, the path
     * /storage/emulated/0/DCIM gives /DCIM and the root itself gives /, shown as sdcard/DCIM and
     * sdcard/. Paths outside the root are returned whole.
     */
    private fun getBreadCrumbs(path: String?): String {
        if (path == null || path.isEmpty()) return ""
        val sdcardPath = Environment.getExternalStorageDirectory().absolutePath
        if (path == sdcardPath) return "/"
        return path.removePrefix(sdcardPath)
    }

    class Item {

        var file: File? = null

        /**
         * Marks a row that FileAdapter draws with a fixed label and no icon; the click handler
         * skips such rows.
         */
        var isBack = false

        companion object {
            fun createBack(): Item {
                return Item().also {
                    it.isBack = true
                }
            }
        }

    }

    class BreadcrumbsAdapter : XAdapter<String, RVHolder>(R.layout.basecompat_dialog_filepicker_breadcrumb_item) {
        /**
         * A null model shows the fixed error text rather than leaving a recycled row's old name.
         */
        override fun fillData(rvHolder: RVHolder, position: Int, model: String?) {
            super.fillData(rvHolder, position, model)

            val tvName: TextView = rvHolder.findReusedView(R.id.tv_name)

            if (model != null) {
                tvName.text = model
            } else {
                tvName.text = "[error]"
            }
        }
    }

    class FileAdapter : XAdapter<Item, RVHolder>(R.layout.basecompat_dialog_filepicker_item) {
        override fun fillData(rvHolder: RVHolder, position: Int, model: Item?) {
            super.fillData(rvHolder, position, model)
            // Returning early on null leaves the recycled row's previous contents in place.
            if (model == null) return

            val tvName: TextView = rvHolder.findReusedView(R.id.tv_name)
            val tvSummary: TextView = rvHolder.findReusedView(R.id.tv_summary)
            val ivIcon: ImageView = rvHolder.findReusedView(R.id.iv_icon)
            val btnNext: ImageView = rvHolder.findReusedView(R.id.btn_next)

            if (model.isBack) {
                tvName.text = "上一级目录"
                tvSummary.text = ""
                ivIcon.visibility = View.GONE
                btnNext.visibility = View.GONE
            } else {
                val file = model.file
                if (file != null) {
                    tvName.text = file.name
                    // lastModified is in milliseconds, so dividing by 1000 passes whole seconds to
                    // the formatter.
                    tvSummary.text = UnixTimeUtil.toLongDateString(file.lastModified() / 1000)

                    // Only directories show the next arrow, matching the click handler, which
                    // descends into directories only.
                    if (file.isDirectory) {
                        ivIcon.setImageResource(R.drawable.basecompat_ic_folder)
                        ivIcon.visibility = View.VISIBLE

                        btnNext.visibility = View.VISIBLE
                    } else {
                        ivIcon.setImageResource(R.drawable.basecompat_ic_file)
                        ivIcon.visibility = View.VISIBLE

                        btnNext.visibility = View.GONE
                    }

                } else {
                    // An item with no file is shown as an error row without icon or arrow.
                    tvName.text = "[error]"
                    tvSummary.text = "[unknown file]"
                    ivIcon.visibility = View.GONE
                    btnNext.visibility = View.GONE
                }
            }
        }
    }

}
