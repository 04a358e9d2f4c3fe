/*
 * Checks that a BaseActivity keeps font scale 1.0 in its own and its base context's resources,
 * while the application's resources carry the system scale of 1.3 set before the activity is
 * built.
 */
package com.ralranix.support.basecompat.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun screensIgnoreTheSystemFontScale() {
        RuntimeEnvironment.setFontScale(1.3f)
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

        assertEquals(1.3f, activity.application.resources.configuration.fontScale)
        assertEquals(1.0f, activity.resources.configuration.fontScale)
        assertEquals(1.0f, activity.baseContext.resources.configuration.fontScale)
    }
}
