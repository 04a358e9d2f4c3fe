/*
 * Checks YesNoHtmlDialog's layout and lifecycle under Robolectric with native graphics, so text is
 * measured with real fonts on a fixed 360×640 dp xhdpi screen. One test builds the cancellation
 * tip with its two button labels and checks that the yes label wraps yet fits inside its button.
 * The other checks that the dialog, found by its YesNoDialog tag, is restored after the activity
 * is recreated.
 */
package com.ralranix.auth.ui.dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralranix.auth.ui.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class YesNoHtmlDialogTest {

    @Test
    fun theCancellationTipShowsTheWholeLabelOfItsButtons() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        YesNoHtmlDialog.Builder().setTitle("Your account is being closed").setMsg("It closes in 7 days.")
            .setNoTxtListener(R.string.auth_i_know).setYesTxtListener(R.string.auth_cancel_logout)
            .build(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        val giveUp = activity.supportFragmentManager.findFragmentByTag("YesNoDialog")!!.requireView().findViewById<TextView>(R.id.btn_yes)
        // The label must wrap, and the wrapped text plus padding must fit within the button's
        // height so no line is cut off.
        assertTrue(giveUp.lineCount > 1)
        assertTrue(giveUp.layout.height + giveUp.totalPaddingTop + giveUp.totalPaddingBottom <= giveUp.height)
    }

    @Test
    fun theDialogIsMadeAgainWhenItsScreenIsRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        YesNoHtmlDialog.Builder().setTitle("Terms").build(controller.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // recreate tears down and rebuilds the activity; the fragment manager must bring the
        // dialog back under the same tag.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("YesNoDialog") is YesNoHtmlDialog)
    }
}
