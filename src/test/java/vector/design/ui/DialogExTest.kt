/*
 * Checks that a DialogEx subclass showing layout_net_error can be shown and dismissed, that its
 * content view is on screen while it shows, and that onShow and onDismiss callbacks are reported
 * in order.
 */
package vector.design.ui

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vector.R
import vector.design.ui.dialog.DialogEx

class NoticeDialog(activity: Activity) : DialogEx(activity) {
    override val layoutId: Int get() = R.layout.layout_net_error
}

@RunWith(RobolectricTestRunner::class)
class DialogExTest {

    @Test
    fun dialogShowsAndDismissesOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = NoticeDialog(activity)
        val events = mutableListOf<String>()
        dialog.onShow { events += "show" }
        dialog.onDismiss { events += "dismiss" }
        shadowOf(Looper.getMainLooper()).idle()

        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.contentView.isShown)

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        // A second show and dismiss with no idle between them: the expected list ends at "show",
        // so this second dismiss must not be reported even after the looper runs.
        dialog.show()
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("show", "dismiss", "show"), events)
    }
}
