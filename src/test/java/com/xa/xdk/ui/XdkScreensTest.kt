/*
 * Robolectric tests that drive screens and widgets end to end: a paged list screen backed by a
 * fake view model, the photo viewer reached through its intent creator, the crop screen, the
 * picture grid, the month-day wheel and the expandable layout. Each test builds a bare host
 * activity or the screen under test, then pumps the main looper so posted work and view-model
 * loads finish before the assertions read the result. FieldsVM and FieldsActivity give the list
 * test known pages and a record of which page indexes were asked for.
 */
package com.xa.xdk.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.xa.xdk.R
import com.xa.xdk.ext.toDbLive
import com.xa.xdk.getLocalFilePathByRelativePath
import com.xa.xdk.ui.activity.BaseListActivity
import com.xa.xdk.ui.ExpandLinearLayout
import com.xa.xdk.ui.widget.wheelview.WheelMonthDayPicker
import com.xa.xdk.ui.cropPhoto.CustomUCropActivity
import com.xa.xdk.ui.viewModel.BaseListViewModel
import com.xa.xdk.ui.widget.picturelist.PictureListView
import com.xa.xdk.ui.widget.viewimage.ViewImageActivity
import com.xa.xdk.ui.widget.viewimage.ViewImageActivityCreator
import com.xa.xdk.util.CropPhotoUtil
import com.yalantis.ucrop.UCrop
import java.io.File
import java.time.Duration
import java.util.Calendar
import live.ActionLive
import live.Live
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vector.design.ui.RowAdapter

/** Pages 1 and 2 hold fields; later pages are empty. */
class FieldsVM : BaseListViewModel<String, RowAdapter>() {
    /**
     * Records every pageIndex passed to loadPage, in call order, so the list test can tell whether
     * an empty page was asked for again.
     */
    val asked = mutableListOf<Int>()
    private val pages = listOf(listOf("north", "south"), listOf("east"))
    override fun loadPage(pageIndex: Int): ActionLive<List<String>> {
        asked += pageIndex
        // Page indexes start at 1, so index 1 maps to pages[0] and 2 to pages[1]; any index past
        // the list, such as 3, gets an empty list through getOrElse instead of an exception.
        return Live<List<String>>().execute(toDbLive { pages.getOrElse(pageIndex - 1) { emptyList() } })
    }
}

class FieldsActivity : BaseListActivity<FieldsVM>() {
    /**
     * Turns on the refresh and load-more paths that the list test drives through onRefresh and
     * onLoadMore.
     */
    override val enableRefresh = true
    override val enableLoadMore = true
}

class PhotoHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // The theme is set before super.onCreate so that AppCompat views created inside this host
        // find an AppCompat theme.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class XdkScreensTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Runs the main looper twenty times with a 10 ms pause between runs, about 200 ms in all, so
     * results that other threads post back to the main thread have time to arrive; a single idle
     * could return before those posts exist.
     */
    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun listScreenLoadsTheFirstPageAppendsMoreAndAsksAgainAfterAnEmptyPage() {
        // setup() takes the activity through create, start and resume, which is expected to
        // trigger the load of page 1.
        val activity = Robolectric.buildActivity(FieldsActivity::class.java).setup().get()
        idle()
        assertEquals(listOf("north", "south"), activity.vm.adapter.data)

        // Idling after each call lets that page's result land first, so the index the view model
        // picks next reflects what came back before.
        activity.vm.onLoadMore()
        idle()
        activity.vm.onLoadMore()
        idle()
        activity.vm.onLoadMore()
        idle()
        assertEquals(listOf("north", "south", "east"), activity.vm.adapter.data)
        // The empty page 3 was rolled back, so the next load-more asked for page 3 again.
        assertEquals(listOf(1, 2, 3, 3), activity.vm.asked)

        // Refresh is expected to drop the appended row and reload from page 1, leaving only the
        // first page's two fields.
        activity.onRefresh()
        idle()
        assertEquals(listOf("north", "south"), activity.vm.adapter.data)
    }

    @Test
    fun viewerShowsThePositionAndHandsBackTheListLeftAfterADelete() {
        // Replaces the global path resolver with an identity function so the test paths reach the
        // viewer unchanged and can be compared in its result.
        getLocalFilePathByRelativePath = { it }
        val host = Robolectric.buildActivity(PhotoHost::class.java).setup().get()
        // Position 1 is zero-based, so the viewer should open on the second of three photos,
        // titled "2/3"; the result callback is ignored because the result is read from the shadow.
        ViewImageActivityCreator.create(1, arrayListOf("/photos/a.jpg", "/photos/b.jpg", "/photos/c.jpg")).canDelete(true).start(host) { _: Any? -> }
        // The creator starts the viewer for a result; Robolectric only records that intent, so it
        // is replayed into a real ViewImageActivity below.
        val started = shadowOf(host).nextStartedActivityForResult
        val viewer = Robolectric.buildActivity(ViewImageActivity::class.java, started.intent).setup().get()
        idle()
        val title = viewer.findViewById<TextView>(R.id.nav_bar_title)
        assertEquals("2/3", title.text.toString())

        // The last child in the nav bar's right area is taken as the delete button; clicking it
        // while "2/3" is shown removes b.jpg.
        viewer.navBar.right.getChildAt(viewer.navBar.right.childCount - 1).performClick()
        idle()
        // Back is expected to finish the viewer with RESULT_OK and the remaining paths under
        // "previewImageList".
        viewer.onBackPressed()
        idle()
        assertTrue(viewer.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).resultCode)
        assertEquals(listOf("/photos/a.jpg", "/photos/c.jpg"), shadowOf(viewer).resultIntent.getStringArrayListExtra("previewImageList"))

        // Without a position the viewer opens on the first photo.
        val single = Robolectric.buildActivity(ViewImageActivity::class.java,
            ViewImageActivityCreator.newIntent(host, null, arrayListOf("/photos/a.jpg"), true, null)).setup().get()
        idle()
        assertEquals("1/1", single.findViewById<TextView>(R.id.nav_bar_title).text.toString())
    }

    @Test
    fun cropOpensTheCropScreenWhichSavesASquare() {
        val photo = tmp.newFile("field.png")
        // A 40×20 PNG is wider than it is tall, so a square output shows that the crop changed its
        // shape.
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = Robolectric.buildActivity(PhotoHost::class.java).setup().get()

        // crop is expected to start CustomUCropActivity for UCrop.REQUEST_CROP, with an output Uri
        // in the intent.
        CropPhotoUtil.crop(host, photo.path)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, started.requestCode)
        assertEquals(CustomUCropActivity::class.java.name, started.intent.component!!.className)

        val crop = Robolectric.buildActivity(CustomUCropActivity::class.java, started.intent).setup().get()
        // Clicking finish is expected to write the cropped image to the intent's output Uri and
        // set RESULT_OK synchronously, since nothing idles before the checks.
        crop.findViewById<View>(R.id.tv_finish).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        @Suppress("DEPRECATION")
        val output = File(started.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!.path!!)
        val saved = BitmapFactory.decodeFile(output.path)
        assertEquals(saved.width, saved.height)
    }

    @Test
    fun pictureListTakesAlbumPhotosBeforeTheAddSlotUpToNine() {
        val host = Robolectric.buildActivity(PhotoHost::class.java).setup().get()
        val list = PictureListView(host)
        // Builds the intent the picture selector returns: each path wrapped as LocalMedia under
        // EXTRA_RESULT_SELECTION.
        fun album(vararg paths: String) = Intent().putParcelableArrayListExtra(
            PictureSelector.EXTRA_RESULT_SELECTION, ArrayList(paths.map { LocalMedia(it) }))

        list.onActivityResult(PictureListView.PHOTO_ALBUM_REQUEST_CODE, Activity.RESULT_OK, album("/p/1.jpg", "/p/2.jpg"))
        assertEquals(listOf("/p/1.jpg", "/p/2.jpg"), list.getPathList())
        // A cancelled result must be ignored, so "/p/x.jpg" never joins the list.
        list.onActivityResult(PictureListView.PHOTO_ALBUM_REQUEST_CODE, Activity.RESULT_CANCELED, album("/p/x.jpg"))
        // Seven photos on top of two reach exactly nine, "/p/3.jpg" through "/p/9.jpg", so the
        // last path is "/p/9.jpg" and none is dropped.
        list.onActivityResult(PictureListView.PHOTO_ALBUM_REQUEST_CODE, Activity.RESULT_OK, album(*Array(7) { "/p/${it + 3}.jpg" }))
        assertEquals(9, list.getPathList().size)
        assertEquals("/p/9.jpg", list.getPathList().last())
        // a full grid that is set again gets its add slot back
        list.setPathList(listOf("/p/a.jpg"))
        // The item count is the paths plus the add slot, so one path gives two items.
        assertEquals(2, list.findViewById<RecyclerView>(R.id.rv_picture).adapter!!.itemCount)
    }

    @Test
    fun monthDayWheelStartsOnToday() {
        val host = Robolectric.buildActivity(PhotoHost::class.java).setup().get()
        // An empty attribute set leaves the wheel on its defaults, which the test expects to be
        // today's date.
        val wheel = WheelMonthDayPicker(host, Robolectric.buildAttributeSet().build())
        val today = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so one is added to match the wheel's months, which run
        // from 1.
        assertEquals(Triple(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH]), wheel.getYMD())
    }

    @Test
    fun expandLayoutGrowsToAllRowsOnToggleAndSetOpenSetsTheState() {
        val host = Robolectric.buildActivity(PhotoHost::class.java).setup().get()
        val layout = ExpandLinearLayout(host).apply { orientation = LinearLayout.VERTICAL }
        // Five rows of 40 px stack vertically to 200 px when all are shown.
        repeat(5) { layout.addView(View(host), LinearLayout.LayoutParams(100, 40)) }
        host.setContentView(FrameLayout(host).apply { addView(layout, FrameLayout.LayoutParams(100, FrameLayout.LayoutParams.WRAP_CONTENT)) })
        idle()
        // A collapsed height of 120 px equals three of the 40 px rows.
        assertEquals(120, layout.height)

        layout.toggle()
        // idleFor moves the fake clock 500 ms ahead so the expand animation runs to its end before
        // the height is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        idle()
        assertEquals(200, layout.height)
        // setOpen(false) returns the layout itself, and a fresh measure with no height limit gives
        // the collapsed 120 px without waiting for an animation.
        layout.setOpen(false).measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertEquals(120, layout.measuredHeight)
    }
}
