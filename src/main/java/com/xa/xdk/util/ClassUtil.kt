/*
 * Lists the class names in the app's own dex at packageCodePath that contain a given string and
 * have no '$', so nested and anonymous classes are skipped. An IOException returns whatever was
 * collected so far, and the DexFile is closed in every case.
 */
package com.xa.xdk.util

import dalvik.system.DexFile
import java.io.IOException
import vector.appContext

/**
 * 获取指定包名下的所有类（不含内部类）
 */
object ClassUtil {
    fun getClassNameListByPackageName(packageName: String): List<String> {
        val classNameList = mutableListOf<String>()
        var df: DexFile? = null
        try {
            df = DexFile(appContext.packageCodePath)
            var className: String
            val enumeration = df.entries()
            while (enumeration.hasMoreElements()) {
                className = enumeration.nextElement() as String
                // This is a substring match: "a.b" also matches "x.a.b.C" and "a.bc.D".
                if (className.contains(packageName) && !className.contains("$")) {
                    classNameList.add(className)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                df?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return classNameList
    }
}
