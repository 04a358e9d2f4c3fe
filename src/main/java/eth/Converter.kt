/*
 * A contract for turning a Response into a typed result, plus a helper that tells simple value
 * types apart from others.
 */
package eth

import eth.model.Response

import java.lang.reflect.Type

interface Converter {

    // True for String and the primitive types
    fun Type?.isBase(): Boolean {
        // The comparison is against Kotlin's primitive class objects, so boxed Java types such as
        // java.lang.Integer do not match.
        if (this == String::class.java
            || this == Int::class.java
            || this == Byte::class.java
            || this == Short::class.java
            || this == Char::class.java
            || this == Long::class.java
            || this == Float::class.java
            || this == Double::class.java
            || this == Boolean::class.java
        ) {
            return true
        }
        return false
    }

    @Throws(Throwable::class)
    fun <T> onResponse(result: Response): T?
}
