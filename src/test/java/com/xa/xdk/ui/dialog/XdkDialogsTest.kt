/*
 * Robolectric tests for the library's dialogs, the popup menu adapter and the kick-out helper. A
 * Host activity built for each test instance supplies the context and fragment manager. Each test
 * shows a dialog, idles the main looper so its view exists, drives its views by id, then checks
 * what the callbacks handed back, or reads the latest toast when the dialog refuses the input.
 */
package com.xa.xdk.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xa.xdk.Bus
import com.xa.xdk.EventId
import com.xa.xdk.R
import com.xa.xdk.ui.popupwindow.BaseMenuPopupData
import com.xa.xdk.ui.popupwindow.BaseMenuPopupWindow
import com.xa.xdk.ui.popupwindow.TextIconMenuPopupWindow
import com.xa.xdk.util.KickOutFarmHelper
import com.xa.xdk.util.TimeUtil
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vector.util.Res

@RunWith(RobolectricTestRunner::class)
class XdkDialogsTest {

    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own resumed
     * host.
     */
    private val activity = Robolectric.buildActivity(Host::class.java).setup().get()

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Runs only the tasks already queued on the main looper, such as the transaction that creates
     * a dialog's view; it does not wait for work on other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun deleteConfirmEnablesOkOnlyForTheExactName() {
        var deleted = false
        // The OK action is expected to run only once the typed text equals "North field" exactly,
        // including case.
        val dialog = DeleteConfirmDialog().setOriginName("North field").setOkAction { deleted = true }
        dialog.show(activity.supportFragmentManager, "delete")
        idle()
        val view = dialog.requireView()
        val ok = view.findViewById<TextView>(R.id.ok_tv)

        // This text differs only in case, which must keep OK disabled and show the error text.
        view.findViewById<EditText>(R.id.message_et).setText("north field")
        assertFalse(ok.isEnabled)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.error_tv).visibility)
        view.findViewById<EditText>(R.id.message_et).setText("North field")
        assertTrue(ok.isEnabled)
        ok.performClick()
        assertTrue(deleted)
    }

    @Test
    fun editDialogDropsSpacesAndRefusesAnEmptyText() {
        val texts = mutableListOf<String>()
        // isFilterSpace(true) is expected to strip spaces from the input, and
        // setClickDismiss(false) keeps the dialog open after OK so the same view can be clicked
        // twice.
        val dialog = EditDialog().isFilterSpace(true).setClickDismiss(false).setOkAction { texts += it }
        dialog.show(activity.supportFragmentManager, "edit")
        idle()
        val view = dialog.requireView()
        val input = view.findViewById<EditText>(R.id.message_et)

        // With the field empty, OK must show the empty-input toast instead of calling the action.
        view.findViewById<TextView>(R.id.ok_tv).performClick()
        idle()
        assertEquals(Res.getString(R.string.toast_empty_input), ShadowToast.getTextOfLatestToast())
        input.setText("plot 7")
        Thread.sleep(600) // past the buttons' double-click guard
        view.findViewById<TextView>(R.id.ok_tv).performClick()
        // "plot 7" arrives as "plot7", and the earlier empty click added nothing.
        assertEquals(listOf("plot7"), texts)
    }

    @Test
    fun wheelDialogHandsBackTheSelectedItem() {
        var picked: String? = null
        val dialog = CommonWheelDialog(activity).apply {
            setData(listOf("wheat", "rice", "corn"))
            setConfirm { picked = it }
        }
        dialog.show()
        idle()
        // The selection is set after show, once the wheel exists; confirm then hands back the
        // selected string.
        dialog.setSelectItem("rice")
        dialog.contentView.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("rice", picked)
    }

    @Test
    fun regionDialogReadsTheProvincesAndHandsBackProvinceAndCity() {
        var picked: Pair<String, String>? = null
        val dialog = RegionSelectDialog(activity).apply { setConfirm { p, c -> picked = p to c } }
        dialog.show()
        idle()
        // The names must match entries in the dialog's own region list, so they are given as that
        // list spells them.
        dialog.setProvinceAndCity("广东省", "深圳市")
        // a province the list does not hold leaves the choice as it was
        dialog.setProvinceAndCity("Atlantis", "Poseidonia")
        dialog.contentView.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("广东省" to "深圳市", picked)
    }

    @Test
    fun aNightMenuTicksItsCurrentItem() {
        val items = listOf(BaseMenuPopupData(message = "Day", type = 1), BaseMenuPopupData(message = "Week", type = 2))
        // The adapter is built for the night menu type, which the test expects to use the white
        // icons.
        val adapter = TextIconMenuPopupWindow.TextMenuPopupAdapter(BaseMenuPopupWindow.nightType)
        adapter.setData(items)
        // Marking items[1] as current makes its row show the tick and the other row the unselected
        // icon.
        adapter.currentData = items[1]
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Creates and binds a fresh holder for the position, then returns the drawable at the
        // start of its text, index 0 of compoundDrawablesRelative.
        fun leftIcon(position: Int) = adapter.onCreateViewHolder(parent, 0)
            .also { adapter.onBindViewHolder(it, position) }.iconTextView.compoundDrawablesRelative[0]
        // createdFromResId gives the drawable resource the shadow was loaded from.
        assertEquals(R.drawable.ic_select_white, shadowOf(leftIcon(0)).createdFromResId)
        assertEquals(R.drawable.ic_tick_white, shadowOf(leftIcon(1)).createdFromResId)
    }

    @Test
    fun ymdDialogHandsBackTheStartOfTheShownDay() {
        var picked: Long? = null
        // clear() zeroes every field first, so only 15 March 2023, 9:30 remains, with seconds and
        // milliseconds at 0.
        val day = Calendar.getInstance().apply { clear(); set(2023, Calendar.MARCH, 15, 9, 30) }.timeInMillis
        val dialog = YMDSelectDialog(activity).updateTime(day)
        dialog.onConfirm { picked = it }
        dialog.show()
        idle()
        dialog.contentView.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(TimeUtil.getYMD(day), TimeUtil.getYMD(picked!!))
        // The confirmed value drops the 9:30, giving midnight of 15 March 2023 in the default time
        // zone.
        assertEquals(Calendar.getInstance().apply { clear(); set(2023, Calendar.MARCH, 15) }.timeInMillis, picked)
    }

    @Test
    fun timeQuantumDialogChecksTheOrderAndSpan() {
        var picked: Pair<Long, Long>? = null
        // One day in milliseconds: 86,400,000.
        val day = 24 * 3600 * 1000L
        val start = Calendar.getInstance().apply { clear(); set(2023, Calendar.MAY, 1) }.timeInMillis
        val dialog = CustomTimeQuantumSelectDialog(activity).apply {
            setDefaultStartTime(start)
            // An end one day before the start must be refused with the end-before-start toast, and
            // no callback runs.
            setDefaultEndTime(start - day)
            onConfirm { s, e -> picked = s to e }
        }
        dialog.show()
        idle()
        val confirm = dialog.contentView.findViewById<View>(R.id.btn_confirm)
        confirm.performClick()
        idle()
        assertEquals(Res.getString(R.string.toast_end_time_less_than_start_time), ShadowToast.getTextOfLatestToast())
        assertNull(picked)

        val second = CustomTimeQuantumSelectDialog(activity).apply {
            setDefaultStartTime(start)
            // A 40-day span is over the 30-day limit named in the toast, so it is refused too and
            // picked stays null.
            setDefaultEndTime(start + 40 * day)
            onConfirm { s, e -> picked = s to e }
        }
        second.show()
        idle()
        second.contentView.findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        assertEquals(Res.getString(R.string.toast_more_than_count_days, 30L), ShadowToast.getTextOfLatestToast())
        assertNull(picked)
    }

    @Test
    fun kickOutShowsOneDialogWhoseOkGoesToTheFarmList() {
        val owner = object : LifecycleOwner {
            // The registry starts RESUMED, so a bus subscription tied to this owner is active at
            // once.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val events = mutableListOf<Int>()
        // Collects the id of each GOTO_FARM_LIST_PAGE event delivered while the owner is active.
        Bus.get().with(owner).accept(EventId.GOTO_FARM_LIST_PAGE).subscribe { events += it.id }

        // Called twice on purpose: only one CommonDialog may be added even when the helper is
        // asked again.
        KickOutFarmHelper.showDialog()
        KickOutFarmHelper.showDialog()
        idle()
        val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<CommonDialog>()
        assertEquals(1, dialogs.size)
        // Clicking the dialog's OK view is expected to post exactly one GOTO_FARM_LIST_PAGE event.
        dialogs[0].requireView().findViewById<View>(R.id.vOk).performClick()
        idle()
        assertEquals(listOf(EventId.GOTO_FARM_LIST_PAGE), events)
    }
}
