package vector.util

import android.os.Environment
import vector.appContext

/**
 * Cache folders of the app, each made when first asked for.
 */
open class CachingEx {

    /** The root of the shared external storage. */
    @Suppress("DEPRECATION")
    fun getExternalPath(): String = Environment.getExternalStorageDirectory().path

    /**
     * Makes the folder base + name and returns its path. The base defaults to the app's own
     * external files folder, or its internal one when there is no external storage.
     */
    fun makeDir(name: String, base: String = (appContext.getExternalFilesDir(null) ?: appContext.filesDir).path): String {
        val path = base + name
        ensureFileExist(path)
        return path
    }

    fun ensureFileExist(path: String): Boolean = FileUtil.ensureFileExist(path)
}
