package router.air.api

import dalvik.system.DexFile
import java.io.File
import java.util.Collections
import java.util.Enumeration
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Under Robolectric the app's code is no dex file: entries() lists the classes of the class path's
 * folders (target/classes, target/test-classes) instead, as a dex would list the app's classes.
 * Registered for every test in robolectric.properties.
 */
@Implements(DexFile::class)
class ShadowClassPathDexFile {

    @Implementation
    protected fun __constructor__(fileName: String) {
    }

    @Implementation
    protected fun entries(): Enumeration<String> {
        val roots = javaClass.classLoader!!.getResources("").toList()
            .filter { it.protocol == "file" }
            .map { File(it.toURI()) }
            .distinct()
        // The working directory is on the class path too; it holds the class folders, whose
        // classes it would list again under wrong names, so a root that holds another is left out.
        val names = roots.filter { root -> roots.none { it != root && it.startsWith(root) } }
            .flatMap { root ->
                root.walk().filter { it.name.endsWith(".class") }.map {
                    it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')
                }.toList()
            }
        return Collections.enumeration(names)
    }
}
