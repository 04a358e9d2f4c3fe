/*
 * Builds the settings-row widgets and the table adapter directly on the application context, with
 * attribute sets made by Robolectric in place of layout XML. The first test checks that each row
 * puts its custom attributes into its child views and reports clicks. The second binds one table
 * row into a hand-made LinearLayout of three TextViews, then reads back text, size, icons, padding
 * and visibility.
 */
package com.ralranix.support.basecompat.widget

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.ralranix.support.basecompat.R
import com.ralranix.support.basecompat.widget.sao.ButtonSaoItem
import com.ralranix.support.basecompat.widget.sao.SwitchSaoItem
import com.ralranix.support.basecompat.widget.sao.TextSaoItem
import com.ralranix.support.basecompat.widget.table.Row
import com.ralranix.support.basecompat.widget.table.TableAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun saoRowsTakeTheirXmlAttributesAndReportClicks() {
        // A title and text but no description, so the description view is expected to be gone.
        val buttonAttrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.saoTitle, "Sync now")
            .addAttribute(R.attr.saoText, "Sync")
            .addAttribute(R.attr.saoActionClickable, "true")
            .build()
        val button = ButtonSaoItem(context, buttonAttrs)
        var clicks = 0
        button.setClickAction { clicks++ }
        // The item is enabled before the click, and the inner button being enabled afterwards is
        // part of the check.
        button.isEnabled = true

        assertEquals("Sync now", button.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(View.GONE, button.findViewById<TextView>(R.id.tv_description).visibility)
        // The click goes to the inner button, and the callback counts it once.
        assertTrue(button.findViewById<Button>(R.id.btn_button).apply { performClick() }.isEnabled)
        assertEquals(1, clicks)

        // Checked with a description but no clickable flag: the check box is expected to be
        // disabled and the description visible.
        val switch = SwitchSaoItem(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.saoChecked, "true").addAttribute(R.attr.saoDescription, "Voice prompts").build())
        assertTrue(switch.checked)
        assertFalse(switch.findViewById<AppCompatCheckBox>(R.id.cb_switch).isEnabled)
        assertEquals(View.VISIBLE, switch.findViewById<TextView>(R.id.tv_description).visibility)

        val text = TextSaoItem(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.saoText, "12.5 mu").addAttribute(R.attr.saoActionClickable, "true").build())
        var opened: TextSaoItem? = null
        // The action receives the item itself.
        text.setOnClickAction { opened = it }
        // The click lands on the row container, not on the item view, and reaches the action
        // because the clickable attribute is true.
        text.findViewById<View>(R.id.ctn_item).performClick()
        assertEquals(text, opened)
        assertEquals("12.5 mu", text.text)
    }

    @Test
    fun tableAdapterBindsCellsToTheRowsTextViews() {
        // The argument makes no view here, because the holder is built by hand and
        // onCreateViewHolder is never called.
        val adapter = TableAdapter(0)
        // Three cells: the second gets an icon and the third hides its text.
        val row = Row.create("Plot 7", "2.5", "")
        row.get(1).icon = R.drawable.basecompat_ic_file
        row.get(2).textVisible = false
        // Position 0 is the header row, so the data row binds at position 1, and itemCount counts
        // the header as well.
        adapter.setData(listOf(Row.createHeader("Field", "Area", "Note"), row))
        // Child i of the row view takes cell i.
        val rowView = LinearLayout(context).apply { repeat(3) { addView(TextView(context)) } }
        val holder = TableAdapter.TableViewHolder(rowView)

        adapter.onBindViewHolder(holder, 1)

        val cells = (0 until 3).map { rowView.getChildAt(it) as TextView }
        assertEquals(2, adapter.itemCount)
        assertEquals("Plot 7", cells[0].text)
        // A data cell's text size is expected to read 12.
        assertEquals(12f, cells[0].textSize)
        // Index 1 of compoundDrawables is the top drawable, so an icon sits above the text, and a
        // cell with an icon also gets top padding equal to basecompat_padding.
        assertNull(cells[0].compoundDrawables[1])
        assertNotNull(cells[1].compoundDrawables[1])
        assertEquals(context.resources.getDimension(R.dimen.basecompat_padding).toInt(), cells[1].paddingTop)
        // textVisible = false hides the whole TextView, not just its text.
        assertEquals(View.GONE, cells[2].visibility)
    }
}
