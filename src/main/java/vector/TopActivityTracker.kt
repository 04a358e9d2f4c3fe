/*
 * Keeps the global topActivity pointing at the activity most recently resumed. Only the resume
 * callback does any work; the other lifecycle callbacks are empty.
 */
package vector

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.SoftReference

/**
 * Keeps topActivity on the activity last resumed.
 */
internal object TopActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        // A SoftReference lets the activity be collected, so readers must expect get() to return
        // null.
        topActivity = SoftReference(activity)
    }

    /**
     * The other lifecycle events change nothing, so topActivity keeps the last resumed activity
     * even after it pauses or is destroyed.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
