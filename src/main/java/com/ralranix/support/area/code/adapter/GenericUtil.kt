package com.ralranix.support.area.code.adapter

import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

object GenericUtil {

    /**
     * Walks up obj's superclasses and returns the first type argument that is a class of base, or
     * null when none names one.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getClassType(obj: Any, base: KClass<*>): KClass<T>? {
        var type = obj.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && base.java.isAssignableFrom(it)) {
                        return (it as Class<T>).kotlin
                    }
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as? Class<*>)?.genericSuperclass
            }
        }
        return null
    }
}
