/*
 * Exercises three adapter base classes under Robolectric: a RecyclerView list adapter, an
 * ExpandableListView group adapter and a ViewPager page adapter. Each test wires a small subclass
 * to a real view inside a set-up Activity, idles the main looper so layout and posted work run,
 * and then checks holders, tap reports or page texts. The subclasses bind Android's
 * simple_list_item_1 layout, whose root view is a TextView, which is why each refresh method casts
 * holder.v to TextView.
 */
package vector.adapter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vector.model.Group

class NameHolder(v: View) : ListViewHolderEx(v)

/** Every row reports its taps through the adapter's view-click listener. */
class NameAdapter : AdapterEx<String, NameHolder>() {
    override fun getLayoutId() = android.R.layout.simple_list_item_1
    override fun initView(position: Int, holder: NameHolder, itemType: Int) {
        // Registering holder.v with its position is what lets a tap on the row reach the listener
        // set through setOnAdapterClickListener, as the recycler test checks.
        setOnViewClickListener(position, holder.v)
    }
    override fun refreshView(position: Int, holder: NameHolder) {
        (holder.v as TextView).text = getItem(position)
    }
}

/**
 * A Group whose children are the given titles in order, so Shelf("y", "z") has child 0 "y" and
 * child 1 "z".
 */
class Shelf(vararg books: String) : Group<String>() {
    init {
        books.forEach { addChild(it) }
    }
}

class ShelfHolder(v: View) : GroupListViewHolderEx(v)

class PageHolder(v: View) : ViewHolderEx(v)

class PageAdapter : PagerAdapterEx<String, PageHolder>() {
    override fun getLayoutId(itemType: Int) = android.R.layout.simple_list_item_1
    override fun refreshView(position: Int, holder: PageHolder, itemType: Int) {
        (holder.v as TextView).text = getItem(position)
    }
    override fun getIndicatorResId(position: Int) = 0
}

class ShelfAdapter : GroupAdapterEx<Shelf, String, ShelfHolder>() {
    override fun getGroupLayoutId() = android.R.layout.simple_list_item_1
    override fun getChildLayoutId() = android.R.layout.simple_list_item_1
    override fun refreshGroupView(groupPosition: Int, isExpanded: Boolean, holder: ShelfHolder) {
        (holder.v as TextView).text = "shelf $groupPosition"
    }
    override fun refreshChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, holder: ShelfHolder) {
        (holder.v as TextView).text = getGroupChild(groupPosition, childPosition)
        // Child rows register their own view, so a tap reports both the group and the child
        // position, the pair the group test expects as 1 to 1.
        setOnChildViewClickListener(groupPosition, childPosition, holder.v)
    }
}

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    /**
     * JUnit makes a new instance of this class for each test method, so each test gets its own
     * fully set-up Activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun recyclerAdapterMakesItsHoldersAndReportsTheTappedItem() {
        val adapter = NameAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        adapter.addAll(listOf("a", "b", "c"))
        var tapped = -1
        adapter.setOnAdapterClickListener { position, _ -> tapped = position }
        // Idling lets the RecyclerView lay out the three rows before a holder is looked up by
        // adapter position.
        shadowOf(Looper.getMainLooper()).idle()

        val holder = list.findViewHolderForAdapterPosition(1)!!
        assertTrue(holder is NameHolder)
        // Clicking the row at position 1 must report 1, and getItem(1) is "b" because items keep
        // the order given to addAll.
        holder.itemView.performClick()
        assertEquals(1, tapped)
        assertEquals("b", adapter.getItem(tapped))

        // Taken off the list and put back twice, as a screen rebuilt around its view model does.
        repeat(2) {
            // After two detach and reattach cycles the adapter must still notify the list, so
            // adding "d" must give four child views: a, b, c and d.
            list.adapter = null
            list.adapter = adapter
        }
        adapter.addAll(listOf("d"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, list.childCount)
    }

    @Test
    fun groupAdapterMakesItsHoldersAndReportsTheTappedChild() {
        val adapter = ShelfAdapter()
        // Group 0 holds "x", group 1 holds "y" and "z".
        adapter.addAll(listOf(Shelf("x"), Shelf("y", "z")))
        val list = ExpandableListView(activity)
        list.setAdapter(adapter)
        activity.setContentView(list)
        // Only group 1 is expanded, so group 0's child "x" gets no row.
        list.expandGroup(1)
        var tapped: Pair<Int, Int>? = null
        adapter.setOnAdapterChildClickListener { group, child, _ -> tapped = group to child }
        shadowOf(Looper.getMainLooper()).idle()

        // Rows: shelf 0, shelf 1, y, z.
        val row = list.getChildAt(3)
        // The check expects the group adapter's holder to be stored as the row view's tag.
        assertTrue(row.tag is ShelfHolder)
        row.performClick()
        assertEquals(1 to 1, tapped)
        assertEquals("z", adapter.getGroupChild(1, 1))
    }

    @Test
    fun pagerAdapterRebuildsItsPagesWhenTheDataChange() {
        // The pager starts with two pages built from this list.
        val adapter = PageAdapter().apply { data = mutableListOf("wheat", "corn") }
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        pager.adapter = adapter
        shadowOf(Looper.getMainLooper()).idle()

        // The list is changed in place, so only notifyDataSetChanged tells the pager; afterwards
        // "wheat" must be gone from the pages.
        adapter.data!![0] = "barley"
        adapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()

        // Page texts are compared as a set so the check does not depend on the order in which the
        // pager holds its child views.
        val pages = (0 until pager.childCount).map { (pager.getChildAt(it) as TextView).text.toString() }
        assertEquals(setOf("barley", "corn"), pages.toSet())
    }
}
