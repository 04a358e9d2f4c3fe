/*
 * Exercises the library's dialog fragments on a Robolectric AppCompatActivity: the warnings from
 * Dialogs, the loading dialog, EditTextDialog, FilePickerDialog, and an XAdapter. Each test shows
 * a dialog through the activity's fragment manager and idles the paused main looper so the
 * transaction and any posted work run. It then finds the dialog's views by id. A dialog counts as
 * closed once isAdded turns false.
 */
package com.ralranix.support.basecompat.app.dialogs

import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralranix.support.basecompat.R
import com.ralranix.support.basecompat.app.adapter.RVHolder
import com.ralranix.support.basecompat.app.adapter.XAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * The annotation goes on the getter because JUnit reads rules from public fields or methods.
     * The folder gives the file picker a fresh tree for each test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * A getter, so each use reads the activity's current fragment manager.
     */
    private val fm get() = activity.supportFragmentManager

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun okDialogShowsItsMessageAndRunsTheCallbackOnOk() {
        var clicked = false
        // This warning shows an icon and its message but hides the title view, as the asserts
        // below check.
        val dialog = Dialogs.warningOK("Not an internal tester").setOnOkClick { clicked = true }
        dialog.show(fm)
        idle()

        val view = dialog.requireView()
        assertEquals("Not an internal tester", view.findViewById<TextView>(R.id.tv_message).text)
        assertEquals(View.VISIBLE, view.findViewById<ImageView>(R.id.iv_icon).visibility)
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.tv_title).visibility)
        // The button label is expected to read OK; clicking it runs the callback and closes the
        // dialog.
        view.findViewById<Button>(R.id.btn_ok).apply { assertEquals("OK", text) }.performClick()
        idle()

        assertTrue(clicked)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun yesNoDialogKeepsYesDisabledDuringTheCountdown() {
        var answer: String? = null
        // A countdown of 2, shown in the Yes label, during which Yes stays disabled.
        val dialog = Dialogs.warningYesNo("Delete the field?").setCountDown(2)
            .setOnYesClick { answer = "yes" }.setOnNoClick { answer = "no" }
        dialog.show(fm)
        idle()
        val yes = dialog.requireView().findViewById<Button>(R.id.btn_yes)

        // idleFor advances the paused looper's clock and runs only the delayed posts due within
        // it. After 100 ms the count has not dropped yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(yes.isEnabled)
        assertEquals("Yes(2)", yes.text)
        // Five more seconds is past the end of the countdown, which enables Yes and restores its
        // plain label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(yes.isEnabled)
        assertEquals("Yes", yes.text)

        yes.performClick()
        idle()
        assertEquals("yes", answer)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun loadingDialogShowsWhileItsTaskRunsAndCloses() {
        val loading = Dialogs.loading("Saving")
        // Holds the task until the test releases it, so the dialog can be checked while the task
        // is still running.
        val working = CountDownLatch(1)
        var result: Int? = null
        // The task must run off the main thread: on it, working.await() would block idle()
        // forever. success receives the task's return value.
        loading.task { working.await(); 6 * 7 }.success { result = it }.show(fm)
        idle()
        assertEquals("Saving", loading.requireView().findViewById<TextView>(R.id.tv_message).text)
        // The loading dialog hides its button bar.
        assertEquals(View.GONE, loading.requireView().findViewById<View>(R.id.vg_buttons).visibility)

        working.countDown()
        // result is set only after the task finishes and its success callback runs, so the test
        // waits through awaitMain instead of reading it at once. By then the dialog has closed.
        assertEquals(42, awaitMain { result })
        assertFalse(loading.isAdded)
    }

    @Test
    fun editTextDialogAppliesOnlyValidText() {
        var applied: String? = null
        val dialog = EditTextDialog().apply {
            title = "Field name"
            // The validator's result decides both whether Apply is enabled and the error the field
            // shows; on success the field's error ends up null.
            textValidator = object : EditTextDialog.Validator {
                override fun onValidate(text: String) = EditTextDialog.Validator.Result().apply {
                    success = text.length >= 3
                    message = if (success) "" else "At least 3 letters"
                }
            }
            onApplyListener = object : EditTextDialog.OnApplyListener {
                override fun onApply(text: String) {
                    applied = text
                }
            }
        }
        dialog.show(fm)
        idle()
        val view = dialog.requireView()
        val edit = view.findViewById<EditText>(R.id.et_text)
        val apply = view.findViewById<TextView>(R.id.btn_apply)
        assertEquals("Field name", view.findViewById<TextView>(R.id.tv_title).text)
        // the empty starting text is checked as well
        assertFalse(apply.isEnabled)

        // Each setText runs the validator at once, since these asserts follow without idling.
        edit.setText("ab")
        assertFalse(apply.isEnabled)
        assertEquals("At least 3 letters", edit.error)
        edit.setText("abc")
        assertTrue(apply.isEnabled)
        assertNull(edit.error)
        apply.performClick()
        idle()

        assertEquals("abc", applied)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun editTextDialogShowsAndHidesAPasswordByItsToggle() {
        // In password mode the field keeps the text input class; masking comes from its
        // transformation method, which the toggle switches off and on.
        val dialog = EditTextDialog().apply { isFillingPassword = true }
        dialog.show(fm)
        idle()
        val edit = dialog.requireView().findViewById<EditText>(R.id.et_text)
        val toggle = dialog.requireView().findViewById<View>(R.id.base_btn_password_visible)
        edit.setText("secret")
        // Only the class bits are compared, so variation flags may also be set.
        assertEquals(InputType.TYPE_CLASS_TEXT, edit.inputType and InputType.TYPE_MASK_CLASS)
        assertTrue(edit.transformationMethod is PasswordTransformationMethod)
        toggle.performClick()
        assertFalse(edit.transformationMethod is PasswordTransformationMethod)
        toggle.performClick()
        assertTrue(edit.transformationMethod is PasswordTransformationMethod)
    }

    /**
     * A holder subtype with its own field, so the test can see that fillData receives this type
     * rather than a plain RVHolder.
     */
    class NameHolder(itemView: View) : RVHolder(itemView) {
        var name: String? = null
    }

    @Test
    fun anAdapterBindsTheHolderTypeItIsDeclaredWith() {
        @Suppress("DEPRECATION")
        val adapter = object : XAdapter<String, NameHolder>(R.layout.basecompat_dialog_filepicker_breadcrumb_item) {
            override fun fillData(rvHolder: NameHolder, position: Int, model: String?) {
                rvHolder.name = model
            }
        }
        adapter.setData(listOf("docs"))
        // Called directly with a bare parent and view type 0, with no RecyclerView involved.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("docs", holder.name)
    }

    @Test
    fun filePickerOpensFoldersAndReturnsThePickedFile() {
        // One folder holding one file under the picker's top path: the first row at the top is
        // docs, and inside it the first row is the file.
        val notes = File(tmp.newFolder("docs"), "notes.txt").apply { writeText("n") }
        var picked: File? = null
        val dialog = FilePickerDialog().apply {
            topPath = tmp.root.absolutePath
            onFileSelected = { picked = it }
        }
        dialog.show(fm)
        idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_tree)

        // Tapping a folder row opens it, as the breadcrumb ending shows; tapping the file row then
        // returns the file and closes the dialog.
        tapRow(list, 0)
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tv_breadcrumbs).text.endsWith("/docs"))
        tapRow(list, 0)

        assertEquals(notes, picked)
        assertFalse(dialog.isAdded)
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        // Measuring and laying out at a fixed 480x800 ensures the rows exist as positioned
        // children before one is hit.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = list.getChildAt(position)
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        // A down and an up at the same point, 50 ms apart, form a tap, so the row's own touch and
        // click handling runs.
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }
}
