package vector.stats

import android.content.Context
import java.util.HashMap

/**
 * The statistics service that Stats forwards to, handed to Stats.init by the app.
 */
interface StatsTool {
    fun onActivityStart(context: Context, tag: String)
    fun onActivityResume(context: Context, tag: String)
    fun onActivityPause(context: Context, tag: String)
    fun onActivityStop(context: Context, tag: String)
    fun onFragmentVisible(context: Context, tag: String)
    fun onFragmentInvisible(context: Context?, tag: String)
    fun onEvent(eventId: String)
    fun onEvent(context: Context, eventId: String)
    fun onEvent(context: Context, eventId: String, map: HashMap<String, String>)
}
