/*
 * Facade that forwards activity, fragment and event tracking calls to one StatsTool set by init.
 * Until init runs the tool is null and every call does nothing. When debugMode is true, every call
 * returns before forwarding.
 */
package vector.stats

import android.content.Context
import java.util.HashMap

object Stats {
    private var debugMode: Boolean = false
    private var statsTool: StatsTool? = null

    /**
     * Calling init again replaces both the tool and the debug flag.
     */
    fun init(statsTool: StatsTool, debugMode: Boolean) {
        Stats.debugMode = debugMode
        this.statsTool = statsTool
    }

    fun onActivityStart(context: Context, tag: String) {
        if (debugMode) return
        statsTool?.onActivityStart(context, tag)
    }

    fun onActivityResume(context: Context, tag: String) {
        if (debugMode) return
        statsTool?.onActivityResume(context, tag)
    }

    fun onActivityPause(context: Context, tag: String) {
        if (debugMode) return
        statsTool?.onActivityPause(context, tag)
    }

    fun onActivityStop(context: Context, tag: String) {
        if (debugMode) return
        statsTool?.onActivityStop(context, tag)
    }

    fun onFragmentVisible(context: Context?, tag: String) {
        // A null context drops the visible event, unlike onFragmentInvisible.
        if (debugMode || context == null) return
        statsTool?.onFragmentVisible(context, tag)

    }

    fun onFragmentInvisible(context: Context?, tag: String) {
        // This one is forwarded even with a null context.
        if (debugMode) return
        statsTool?.onFragmentInvisible(context, tag)
    }

    fun onEvent(eventId: String) {
        if (debugMode) return
        statsTool?.onEvent(eventId)
    }

    fun onEvent(context: Context, eventId: String) {
        if (debugMode) return
        statsTool?.onEvent(context, eventId)
    }

    /**
     * The map is handed to the tool unchanged by this method.
     */
    fun onEvent(context: Context, eventId: String, map: HashMap<String, String>) {
        if (debugMode) return
        statsTool?.onEvent(context, eventId, map)
    }
}
