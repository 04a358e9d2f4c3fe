/*
 * Checks the nav bar and view states that SimpleActivityEx and SimpleFragEx put around their
 * layout: a title in the nav bar, and content, loading, error and empty views switched through
 * viewState, with a click on the error view calling retry. One shared helper runs the same
 * sequence for an activity and for a fragment added to a host. A further test checks that
 * NavBar.removeBackButton leaves the other items in the left area.
 */
package vector.design.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vector.R
import vector.design.ui.activity.SimpleActivityEx
import vector.design.ui.decor.ErrorViewEx
import vector.design.ui.decor.LoadingView
import vector.design.ui.decor.ViewState
import vector.design.ui.frag.SimpleFragEx
import vector.design.ui.nav.NavBar

/**
 * Both screens use layout_view_pager, whose view_pager view the helper treats as the content, and
 * count their calls to retry.
 */
class StateActivity : SimpleActivityEx() {
    var retries = 0
    override val layoutId: Int get() = R.layout.layout_view_pager
    override fun initNavBar() {
        navBar.mid.add("Screen")
    }
    override fun retry() {
        retries++
    }
}

class StateFrag : SimpleFragEx() {
    var retries = 0
    override val layoutId: Int get() = R.layout.layout_view_pager
    override fun initNavBar() {
        navBar.mid.add("Part")
    }
    override fun retry() {
        retries++
    }
}

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * Gives the first direct child of the given type that is VISIBLE, or null; nested children are
     * not searched.
     */
    private fun ViewGroup.shown(type: Class<*>): View? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { type.isInstance(it) && it.visibility == View.VISIBLE }

    /**
     * True when a VISIBLE TextView with this text lies anywhere below, searching nested groups; a
     * group that is not VISIBLE hides everything inside it from the search.
     */
    private fun ViewGroup.textShown(text: String): Boolean =
        (0 until childCount).map { getChildAt(it) }.any {
            it.visibility == View.VISIBLE && (it is TextView && it.text == text || it is ViewGroup && it.textShown(text))
        }

    /** The decor shows the nav bar, then exactly one of content, loading, error and empty. */
    private fun checkStates(decor: ViewGroup, title: String, state: (ViewState) -> Unit, retries: () -> Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val content = decor.findViewById<View>(R.id.view_pager)
        // The nav bar must be the decor's first child and show the title.
        assertTrue(decor.getChildAt(0) is NavBar && decor.textShown(title))

        state(ViewState.LOADING)
        // The loading state must hide the content with GONE, not INVISIBLE.
        assertTrue(decor.shown(LoadingView::class.java) != null && content.visibility == View.GONE)

        state(ViewState.ERROR)
        // The error view must be showing, and one click on it must call retry exactly once.
        decor.shown(ErrorViewEx::class.java)!!.performClick()
        assertEquals(1, retries())

        state(ViewState.EMPTY)
        assertTrue(decor.textShown(decor.context.getString(R.string.network_empty_data)))
        // The empty state shows its network_empty_data text with no visible error view.
        assertTrue(decor.shown(ErrorViewEx::class.java) == null)

        state(ViewState.NORMAL)
        assertEquals(View.VISIBLE, content.visibility)
        assertTrue(decor.shown(LoadingView::class.java) == null)
    }

    @Test
    fun activityShowsItsNavBarAndSwitchesStates() {
        val activity = Robolectric.buildActivity(StateActivity::class.java).setup().get()
        // viewState and retries are passed as lambdas so the one helper serves both the activity
        // and the fragment.
        checkStates(activity.getHostView() as ViewGroup, "Screen", { activity.viewState = it }, { activity.retries })
    }

    @Test
    fun removingTheBackButtonKeepsTheOtherLeftItems() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val bar = NavBar(activity)
        val cancel = TextView(activity)
        bar.left.add(cancel)

        bar.removeBackButton()

        // Only the cancel view may be left, so the back button must go without taking the other
        // item with it.
        assertEquals(listOf<View>(cancel), (0 until bar.left.childCount).map { bar.left.getChildAt(it) })
    }

    @Test
    fun fragmentShowsItsNavBarAndSwitchesStates() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frag = StateFrag()
        // commitNow adds the fragment synchronously, so its host view exists when the helper runs.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        checkStates(frag.getHostView() as ViewGroup, "Part", { frag.viewState = it }, { frag.retries })
    }
}
