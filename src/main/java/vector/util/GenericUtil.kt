package vector.util

import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

object GenericUtil {

    /**
     * The first type argument on obj's superclass chain (nearest superclass first) that is a class
     * assignable to bound; null when there is none.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getClassType(obj: Any, bound: KClass<in T>): KClass<T>? {
        var clz: Class<*>? = obj.javaClass
        while (clz != null && clz != Any::class.java) {
            val type = clz.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    val raw = when (arg) {
                        is Class<*> -> arg
                        is ParameterizedType -> arg.rawType as? Class<*>
                        else -> null
                    }
                    if (raw != null && bound.java.isAssignableFrom(raw)) return (raw as Class<T>).kotlin
                }
            }
            clz = clz.superclass
        }
        return null
    }
}
