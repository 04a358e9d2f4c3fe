package eth.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Returns a parameterized type's first argument, unwrapping a wildcard to its upper bound; other
 * types are returned unchanged.
 */
fun Type.paramUpperBound() = if (this is ParameterizedType) {
    var type = this.actualTypeArguments[0]
    if (type is WildcardType) type = type.upperBounds[0]
    type
} else this
