package router.air.api

import android.content.Context
import android.net.Uri
import dalvik.system.DexFile
import inject.annotation.route.info.RouteInfo
import java.io.IOException
import router.air.api.logistics.AirDrop

/**
 * Finds a class by its route path. The paths come from the generated tables route.module.Route_*impl.
 */
object AirRouter {

    private const val TABLE_PACKAGE = "route.module."
    private const val TABLE_INIT = "init"

    private val routeMap = HashMap<String, RouteInfo>()
    private val serviceMap = HashMap<String, Any>()

    /**
     * Loads every route table that the app's dex holds; an IOException leaves the tables read so far.
     */
    fun init(context: Context) {
        try {
            val dexFile = DexFile(context.packageCodePath)
            try {
                val entries = dexFile.entries()
                while (entries.hasMoreElements()) {
                    val className = entries.nextElement()
                    if (className.startsWith(TABLE_PACKAGE) && !className.contains("$")) {
                        Class.forName(className).getMethod(TABLE_INIT, Map::class.java).invoke(null, routeMap)
                    }
                }
            } finally {
                dexFile.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The path of [uri] picks the route; its query parameters go with the drop as extras.
     */
    fun build(uri: String): AirDrop {
        val parsed = Uri.parse(uri)
        return AirDrop(routeMap[parsed.path ?: uri], parsed)
    }

    /**
     * One instance per path, made on first use; null when the path or its class is absent.
     */
    @Synchronized
    fun getService(path: String): Any? {
        serviceMap[path]?.let { return it }
        val routeInfo = routeMap[path] ?: return null
        return try {
            Class.forName(routeInfo.className).newInstance().also { serviceMap[path] = it }
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
