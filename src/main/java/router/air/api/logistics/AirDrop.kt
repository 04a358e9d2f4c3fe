package router.air.api.logistics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import inject.annotation.route.info.RouteInfo

/**
 * One navigation built by AirRouter.build: starts the class of [routeInfo] with the query
 * parameters of [uri] as extras.
 */
class AirDrop(private val routeInfo: RouteInfo?, private val uri: Uri) {

    private var foundBlock: ((classPath: String) -> Unit)? = null

    /**
     * [block] runs with the class path once the class is found, before it is started.
     */
    fun found(block: (classPath: String) -> Unit): AirDrop {
        foundBlock = block
        return this
    }

    /**
     * An Activity or Fragment host starts the class for a result with [requestCode]; any other
     * Context starts it in a new task. A route or class that is absent ends in [Track.onLost].
     */
    fun post(context: Any, requestCode: Int, track: Track? = null) {
        val clz = routeInfo?.let {
            try {
                Class.forName(it.className)
            } catch (e: ClassNotFoundException) {
                null
            }
        }
        if (clz == null) {
            track?.onLost()
            return
        }
        track?.onFound(clz.name)
        foundBlock?.invoke(clz.name)
        val host = if (context is Fragment) context.requireContext() else context as Context
        val intent = Intent(host, clz)
        for (name in uri.queryParameterNames) {
            intent.putExtra(name, uri.getQueryParameter(name))
        }
        when (context) {
            is Activity -> context.startActivityForResult(intent, requestCode)
            is Fragment -> context.startActivityForResult(intent, requestCode)
            else -> host.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        track?.onArrival()
    }
}
