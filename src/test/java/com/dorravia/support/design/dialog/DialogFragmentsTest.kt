/*
 * Drives the support dialog fragments inside a Robolectric AppCompatActivity and checks what each
 * dialog shows and which callbacks its buttons fire. Recorder turns every DialogActionCallback
 * call into a string, so each test compares one ordered list. show() adds a dialog to the fragment
 * manager and idles the main looper until the dialog is showing. click() and assertClosed() also
 * idle the looper, because fragment transactions and dismissal are queued on it rather than run at
 * once.
 */
package com.dorravia.support.design.dialog

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorravia.support.design.dialog.adapter.DialogListAdapter
import com.dorravia.support.design.dialog.adapter.DialogListContentFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class DialogFragmentsTest {

    /** Records each callback as a line. */
    private class Recorder : DialogActionCallback() {
        /**
         * Shared log in call order; tests compare it whole or by index, so an extra or reordered
         * callback fails them.
         */
        val events = mutableListOf<String>()
        override fun onYes(dialogFragment: XDialogFragment) { events += "yes" }
        override fun onNo(dialogFragment: XDialogFragment) { events += "no" }
        override fun onTextEditComplete(dialogFragment: XDialogFragment, content: String) { events += "text:$content" }
        override fun onSelect(dialogFragment: XDialogFragment, position: Int) { events += "select:$position" }
        override fun onItemClick(dialogFragment: XDialogFragment, position: Int) { events += "item:$position" }
        override fun onAction(action: Int) { events += "action:$action" }
    }

    /**
     * JUnit creates a new test instance for each test, so each test gets its own activity with an
     * empty fragment manager.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : XDialogFragment> show(dialog: T): T {
        dialog.show(activity.supportFragmentManager)
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        return dialog
    }

    private fun assertClosed(dialog: XDialogFragment) {
        idle()
        // The dialogs are shown under XDialogFragment.DEFAULT_TAG, so no fragment under that tag
        // means the dialog was removed.
        assertNull(activity.supportFragmentManager.findFragmentByTag(XDialogFragment.DEFAULT_TAG))
        assertFalse(dialog.isAdded)
    }

    /**
     * Searches the fragment's root view; the !! turns a missing id into a NullPointerException
     * right at the lookup.
     */
    private fun <V : View> XDialogFragment.find(id: Int): V = requireView().findViewById<V>(id)!!

    private fun click(dialog: XDialogFragment, id: Int) {
        dialog.find<View>(id).performClick()
        idle()
    }

    @Test
    fun alertShowsMessageAndOkDismissesWithYes() {
        val recorder = Recorder()
        val dialog = show(AlertDialogFragment().apply {
            setMessage("地块已保存")
            setCallback(recorder)
            setOnDismissOrCancelListener { recorder.events += "dismissed" }
        })

        assertEquals("地块已保存", dialog.find<TextView>(R.id.tv_message).text.toString())
        assertEquals(View.GONE, dialog.find<View>(R.id.iv_warning_icon).visibility)
        assertEquals(View.GONE, dialog.find<View>(R.id.topbar).visibility)

        click(dialog, R.id.btn_ok)
        // OK on an alert dismisses it: the dismiss listener fires first, then onYes, then onAction
        // with the YES code.
        assertEquals(listOf("dismissed", "yes", "action:${DialogActionCallback.YES}"), recorder.events)
        assertClosed(dialog)

        // The same dialog shows again, with one message view whose OK works.
        show(dialog)
        assertEquals(1, dialog.find<FrameLayout>(R.id.content).childCount)
        click(dialog, R.id.btn_ok)
        // Entries 0 to 2 come from the first OK. The second OK logs "dismissed" again at index 3,
        // so "yes" lands at index 4.
        assertEquals("yes", recorder.events[4])
    }

    /** OK reports YES and leaves the dialog open; cancel reports NO and closes it. */
    private fun confirm(orientation: Int): Pair<Button, Button> {
        val recorder = Recorder()
        val dialog = show(ConfirmDialogFragment().apply {
            setLayoutOrientation(orientation)
            setIcon(R.drawable.support_dialog_ic_close)
            setMessage("删除这块地？")
            setOKText("删除")
            setCallback(recorder)
        })
        val ok = dialog.find<Button>(R.id.btn_ok)
        val cancel = dialog.find<Button>(R.id.btn_cancel)
        assertEquals("删除这块地？", dialog.find<TextView>(R.id.tv_message).text.toString())
        assertEquals(View.VISIBLE, dialog.find<ImageView>(R.id.iv_warning_icon).visibility)
        assertEquals("删除", ok.text.toString())

        click(dialog, R.id.btn_ok)
        assertEquals(listOf("yes", "action:${DialogActionCallback.YES}"), recorder.events)
        // Unlike the alert, the confirm dialog stays added after OK.
        assertTrue(dialog.isAdded)

        click(dialog, R.id.btn_cancel)
        // Index 2 follows the yes and action entries of OK; later entries are not checked.
        assertEquals("no", recorder.events[2])
        assertClosed(dialog)
        // The buttons are returned after the dialog has closed, and their last laid-out positions
        // and line counts stay readable on the view objects.
        return ok to cancel
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun confirmHorizontalPutsButtonsSideBySideWithRoomForTheirLabels() {
        // Native graphics and a fixed 360dp-wide screen give real text measurement, so a line
        // count of 1 means each label fits without wrapping.
        val (ok, cancel) = confirm(ConfirmDialogFragment.HORIZONTAL)
        assertEquals(cancel.top, ok.top)
        assertNotEquals(cancel.left, ok.left)
        assertEquals(listOf(1, 1), listOf(ok.lineCount, cancel.lineCount))
    }

    @Test
    fun confirmVerticalStacksButtons() {
        // Both buttons share a left edge and OK lies below cancel, so vertical mode stacks cancel
        // above OK.
        val (ok, cancel) = confirm(ConfirmDialogFragment.VERTICAL)
        assertEquals(cancel.left, ok.left)
        assertTrue(ok.top > cancel.top)
    }

    @Test
    fun singleChoiceListSelectsTogglesAndReports() {
        val recorder = Recorder()
        // The formatter overrides nothing; the row checks below show that its default puts each
        // string into the row's title view.
        val adapter = DialogListAdapter(object : DialogListContentFormatter<String>() {})
        adapter.setData(mutableListOf("小麦", "玉米", "水稻"))
        val dialog = show(DialogListFragment().apply {
            setChoiceMode(DialogListFragment.ChoiceMode.SINGLE)
            setAdapter(adapter)
            setCallback(recorder)
        })
        val list = dialog.find<ListView>(R.id.lv_content)
        val ok = dialog.find<Button>(R.id.btn_ok)
        assertSame(adapter, list.adapter)
        val row = { i: Int -> list.getChildAt(i).findViewById<TextView>(R.id.tv_title)!! }
        assertEquals(listOf("小麦", "玉米", "水稻"), (0 until list.childCount).map { row(it).text.toString() })
        // With nothing selected, OK starts disabled.
        assertFalse(ok.isEnabled)

        // Clicking row 1 reports item:1 at once and selects the row, which enables OK and marks
        // only that row selected.
        list.performItemClick(list.getChildAt(1), 1, 1L)
        idle()
        assertEquals(1, adapter.selectPosition)
        assertTrue(ok.isEnabled)
        assertTrue(row(1).isSelected)
        assertFalse(row(0).isSelected)

        click(dialog, R.id.btn_ok)
        // The item click is logged first. OK then adds yes, the YES action code and finally the
        // selected position.
        assertEquals(listOf("item:1", "yes", "action:${DialogActionCallback.YES}", "select:1"), recorder.events)

        // A second click on the selected row clears the selection back to -1 and disables OK
        // again, so single choice toggles.
        list.performItemClick(list.getChildAt(1), 1, 1L)
        assertEquals(-1, adapter.selectPosition)
        assertFalse(ok.isEnabled)

        click(dialog, R.id.btn_cancel)
        // drop(4) skips the four events from the first round.
        assertEquals(listOf("item:1", "no", "action:${DialogActionCallback.NO}"), recorder.events.drop(4))
        assertClosed(dialog)
    }

    @Test
    fun textEditReportsTrimmedTextAndCancelCloses() {
        val recorder = Recorder()
        val dialog = show(TextEditDialogFragment().apply {
            setTitle("重命名")
            setHintMessage("地块名称")
            setContent("一号地")
            setCallback(recorder)
        })
        val edit = dialog.find<EditText>(R.id.et_edit_dialog_content)
        assertEquals("重命名", dialog.find<TextView>(R.id.tv_title).text.toString())
        assertEquals("地块名称", dialog.find<TextView>(R.id.tv_edit_dialog_hint).text.toString())
        assertEquals("一号地", edit.text.toString())
        // The cursor starts at the end of the three-character content.
        assertEquals(3, edit.selectionStart)

        // Leading and trailing spaces must be trimmed before onTextEditComplete gets the text.
        edit.setText("  二号地 ")
        click(dialog, R.id.btn_ok)
        assertEquals(listOf("text:二号地"), recorder.events)
        // OK reports the text but leaves the dialog open; only cancel closes it here.
        assertTrue(dialog.isAdded)

        click(dialog, R.id.btn_cancel)
        assertEquals(listOf("text:二号地", "no", "action:${DialogActionCallback.NO}"), recorder.events)
        assertClosed(dialog)
    }

    @Test
    fun topBarShowsSubtitleAndItsNavigationButtonCloses() {
        val dialog = show(XDialogFragment().apply {
            setTitle("地块")
            setSubTitle("12.5 亩")
            setNavigationVisible(true)
            // Inside apply, `this` is the fragment, whose own activity property is still null
            // before it is added, so the test's activity is named explicitly.
            setContentView(TextView(this@DialogFragmentsTest.activity).apply { text = "一号地" })
        })
        assertEquals("12.5 亩", dialog.find<TextView>(R.id.tv_subtitle).text.toString())
        assertEquals(View.VISIBLE, dialog.find<View>(R.id.tv_subtitle).visibility)
        // The navigation button of the top bar closes the dialog without any callback set.
        click(dialog, R.id.btn_nav)
        assertClosed(dialog)
    }
}
