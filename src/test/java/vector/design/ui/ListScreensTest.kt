/*
 * Drives two list screens built on the library's activity and view-model bases under Robolectric.
 * RowListActivity turns on swipe refresh, load-more and load-history; the first test feeds
 * synthetic touches and a scroll, checks which states the three listeners hear, then checks row
 * taps and row positions under the history header. LetterActivity pairs a group list with a letter
 * side bar; the second test checks expanding, collapsing and the group selected by a side-bar
 * touch. The idle helper advances the main looper's clock so animations and posted work finish
 * before each check.
 */
package vector.design.ui

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vector.adapter.AdapterEx
import vector.adapter.GroupAdapterEx
import vector.adapter.GroupListViewHolderEx
import vector.adapter.ListViewHolderEx
import vector.design.ui.activity.LetterGroupListActivityEx
import vector.design.ui.activity.ListActivityEx
import vector.design.ui.plugin.refresh.LoadHistory
import vector.design.ui.plugin.refresh.LoadMore
import vector.design.viewModel.LetterGroupListViewModelEx
import vector.design.viewModel.ListViewModelEx
import vector.model.Group
import vector.util.Res
import vector.view.swipe.SwipeState

class RowHolder(v: View) : ListViewHolderEx(v)

class RowAdapter : AdapterEx<String, RowHolder>() {
    override fun getLayoutId() = android.R.layout.simple_list_item_1
    override fun refreshView(position: Int, holder: RowHolder) {
        (holder.v as TextView).text = getItem(position)
    }
}

/**
 * Collects the positions onItemClick receives, so the test can read which data row was tapped.
 */
class RowVM : ListViewModelEx<String, RowAdapter>() {
    val tapped = mutableListOf<Int>()
    override fun onItemClick(v: View?, position: Int) {
        tapped += position
    }
}

class RowListActivity : ListActivityEx<RowVM>() {
    /**
     * The first test relies on all three switches: the swipe state, the load-more and load-history
     * states, and the history header at row 0.
     */
    override val enableRefresh = true
    override val enableLoadMore = true
    override val enableLoadHistory = true
}

class Letter(val name: String, vararg kids: String) : Group<String>() {
    init {
        kids.forEach { addChild(it) }
    }
}

class LetterHolder(v: View) : GroupListViewHolderEx(v)

class LetterAdapter : GroupAdapterEx<Letter, String, LetterHolder>() {
    override fun getGroupLayoutId() = android.R.layout.simple_list_item_1
    override fun getChildLayoutId() = android.R.layout.simple_list_item_1
    override fun refreshGroupView(groupPosition: Int, isExpanded: Boolean, holder: LetterHolder) {
        (holder.v as TextView).text = getGroup(groupPosition).name
    }
    override fun refreshChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, holder: LetterHolder) {
        (holder.v as TextView).text = getGroupChild(groupPosition, childPosition)
    }
}

class LetterVM : LetterGroupListViewModelEx<Letter, String, LetterAdapter>() {
    /**
     * These pass straight to expandGroup and collapseGroup so the test can call them on the view
     * model.
     */
    fun open(index: Int) = expandGroup(index)
    fun close(index: Int) = collapseGroup(index)
}

class LetterActivity : LetterGroupListActivityEx<LetterVM>()

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {

    /**
     * Runs the main looper's tasks that are due while its clock moves on by ms; with the default 0
     * only tasks due now run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun listRefreshesLoadsMoreAndHistoryAndReportsTheTappedRow() {
        val activity = Robolectric.buildActivity(RowListActivity::class.java).setup().get()
        val swipes = mutableListOf<SwipeState>()
        val more = mutableListOf<LoadMore.State>()
        val history = mutableListOf<LoadHistory.State>()
        activity.setOnSwipeRefreshListener { swipes += it }
        activity.setOnLoadMoreListener { more += it }
        activity.setOnLoadHistoryListener { history += it }
        activity.vm.addAll(listOf("a", "b", "c"))
        // The first page is in: more may follow.
        activity.stopLoadMore(LoadMore.State.CONTINUE)
        idle()

        // Pulled down past the header's reach and let go: a refresh starts.
        val swipe = activity.scrollableView.refreshLayout
        // Length of the last move: twice Res.dp2px(64), plus the touch slop, plus 40; if dp2px(64)
        // gives 64 and the slop is 8, far is 128 + 8 + 40 = 176.
        val far = 2f * Res.dp2px(64) + ViewConfiguration.get(activity).scaledTouchSlop + 40
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to far,
            MotionEvent.ACTION_UP to far).forEach { (action, y) ->
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0))
        }
        // Only START is heard during the gesture; ending the refresh is left to stopSwipeRefresh.
        assertEquals(listOf(SwipeState.START), swipes)
        // stopSwipeRefresh(false) and then 500 ms of looper time must bring the layout's state
        // back to NORMAL.
        activity.stopSwipeRefresh(false)
        idle(500)
        assertEquals(SwipeState.NORMAL, swipe.state)

        // The list comes to rest at its end and at its top: one more page and one older page.
        activity.scrollableView.scrollable.smoothScrollBy(0, 1)
        // A one-pixel scroll of a three-row list leaves it resting at both ends; a second of
        // looper time lets the scroll settle before each listener must have heard CONTINUE exactly
        // once.
        idle(1000)
        assertEquals(listOf(LoadMore.State.CONTINUE), more)
        assertEquals(listOf(LoadHistory.State.CONTINUE), history)
        // the history load ends with the state its own listener speaks in
        activity.stopLoadHistory(LoadHistory.State.CONTINUE)

        // The history header is row 0, so "b" is row 2.
        val rv = activity.scrollableView.scrollable
        // Clicking adapter position 2 must report data position 1 to onItemClick, so the header's
        // row is not counted in the position the view model gets.
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf(1), activity.vm.tapped)

        // A row added to the adapter shows in its own row, below the header.
        activity.vm.add("d", true)
        idle()
        // With the header at 0 and a, b, c at 1 to 3, "d" must be at adapter position 4.
        assertEquals("d", (rv.findViewHolderForAdapterPosition(4)!!.itemView as TextView).text)
    }

    @Test
    fun groupListExpandsCollapsesAndSelectsByLetter() {
        val activity = Robolectric.buildActivity(LetterActivity::class.java).setup().get()
        val vm = activity.vm
        // Three letter groups: A with one child, B with two, C with one.
        vm.addAll(listOf(Letter("A", "a1"), Letter("B", "b1", "b2"), Letter("C", "c1")))
        vm.invalidate()
        // The side bar gets the same three letters, so its third letter stands for group index 2.
        activity.sideBar.setData(arrayOf("A", "B", "C"))
        idle()
        val list = activity.scrollableView.scrollable

        // Expanding and collapsing take effect at once: each state is read right after the call,
        // with no idle between.
        vm.open(1)
        assertTrue(list.isGroupExpanded(1))
        vm.close(1)
        assertFalse(list.isGroupExpanded(1))

        // Touch the side bar on its third letter: the list selects group C.
        val bar = activity.sideBar
        // Height of one letter on the side bar, in pixels.
        val row = Res.dp2px(activity.singleLetterHeight)
        // If the three letters sit centred in the bar, the middle one covers half a row on either
        // side of the centre, so a point 1.2 rows below it lies inside the third letter, C.
        val y = bar.height / 2f + 1.2f * row
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        // The touch must both publish index 2 through selectLive and move the list's selection to
        // group 2; selectedPosition is a packed position, so the group is unpacked from it before
        // comparing.
        assertEquals(2, vm.selectLive.value)
        assertEquals(2, android.widget.ExpandableListView.getPackedPositionGroup(list.selectedPosition))
    }
}
