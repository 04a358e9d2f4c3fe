/*
 * Drives the country area-code picker dialog on a Robolectric FragmentActivity. show() builds the
 * dialog through AreaCodeDialog.Builder with a callback that stores the picked code. It then idles
 * the main looper so the fragment is committed, and binds the generated view binding to the
 * dialog's view. One test works the letter side bar and taps a country; the other types into the
 * search field, and both expect a code back through the callback.
 */
package com.ralranix.support.area.code

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralranix.support.area.code.country.Country
import com.ralranix.support.area.code.country.PyAdapter
import com.ralranix.support.area.code.databinding.AreaCodeHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AreaCodeDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Null until the dialog's callback fires.
     */
    private var picked: Int? = null

    private fun show(): AreaCodeHomeBinding {
        AreaCodeDialog.Builder().build(activity.supportFragmentManager) { picked = it }
        // The show transaction is committed asynchronously; idling the main looper runs it before
        // the fragment is looked up by tag.
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(AreaCodeDialog.TAG) as AreaCodeDialog
        return AreaCodeHomeBinding.bind(dialog.requireView())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun touch(view: View, action: Int, y: Float) {
        // One event at the view's horizontal middle and height y; idling lets any work the view
        // posts run before the asserts.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width / 2f, y, 0))
        idle()
    }

    @Test
    fun listsCountriesByLetterJumpsToALetterAndHandsTheCodeBack() {
        val binding = show()
        val adapter = binding.rvAreaCode.adapter as CountryAdapter
        // The list starts with a letter header row, followed by the countries under that letter.
        assertEquals("a", (adapter.entityList[0] as PyAdapter.LetterEntity).letter)
        assertEquals("阿尔巴尼亚", (adapter.entityList[1] as Country).name)

        val tvLetter = binding.tvLetter
        // Z is the 26th of the 27 rows of the side bar.
        touch(binding.side, MotionEvent.ACTION_DOWN, binding.side.height * 25.5f / 27)
        // A touch at 25.5/27 of the height lands in the middle of the 26th row. It shows the
        // letter in tvLetter and scrolls the list so the Z header is the first visible row.
        assertEquals("Z", tvLetter.text.toString())
        val zRow = adapter.getLetterPosition("Z")
        assertEquals(zRow, (binding.rvAreaCode.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // Lifting the finger hides the letter bubble again.
        touch(binding.side, MotionEvent.ACTION_UP, 0f)
        assertEquals(View.GONE, tvLetter.visibility)

        // zRow + 1 is the first country after the Z header; clicking it hands back its code and
        // dismisses the dialog.
        binding.rvAreaCode.findViewHolderForAdapterPosition(zRow + 1)!!.itemView.performClick()
        idle()
        assertEquals(260, picked) // 赞比亚, the first country under Z
        assertNull(activity.supportFragmentManager.findFragmentByTag(AreaCodeDialog.TAG))
    }

    @Test
    fun searchNarrowsTheListAndShowsTheEmptyText() {
        val binding = show()

        // A query with no match still shows the search result area, with the empty text inside it.
        binding.etSearch.setText("xyz")
        idle()
        assertEquals(View.VISIBLE, binding.flSearchRes.visibility)
        assertEquals(View.VISIBLE, binding.tvEmpty.visibility)

        // A query in Latin letters finds one country and hides the empty text again.
        binding.etSearch.setText("riben")
        idle()
        assertEquals(1, binding.rvSearch.adapter!!.itemCount)
        assertEquals(View.GONE, binding.tvEmpty.visibility)
        // Chinese characters match as well, here four entries.
        binding.etSearch.setText("中国")
        idle()
        assertEquals(4, binding.rvSearch.adapter!!.itemCount)

        // Picking the first search result returns its code through the same callback as the main
        // list.
        binding.rvSearch.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(86, picked)
    }
}
