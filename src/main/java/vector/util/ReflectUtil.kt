/*
 * Wraps Java reflection so callers can create instances, look up methods and read or write fields
 * by name. Both newInst and newDeclaredInst pass one argument list to each constructor in turn, so
 * the arguments decide which constructor runs. The field helpers open each field with isAccessible
 * before get or set. They search only the fields declared by the instance's runtime class.
 */
package vector.util

import com.ixrinix.logger.Logger
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KClass

object ReflectUtil {
    // 依次尝试各个构造函数, 返回第一个成功生成的实例, 出现异常的构造函数会被跳过
    fun <T> newInst(clz: Class<T>?, vararg args: Any): T? {
        // A null class returns null without trying any constructor.
        if (clz == null) return null
        var t: T? = null
        for (c in clz.constructors) {
            try {
                // A constructor whose parameters do not fit args throws here. The loop logs it and
                // moves on, so when nothing fits, t stays null and null is returned.
                t = c.newInstance(*args) as T
            } catch (e: Exception) {
                Logger.e("ReflectUtil $clz newInst cause exception = $e")
                continue
            }
            // The loop only reaches this break after newInstance succeeds.
            break
        }
        return t
    }

    fun <T : Any> newInst(clz: KClass<T>, vararg args: Any): T? {
        // Delegates to the Java-class overload, so the rules for trying constructors are the same.
        return newInst(clz.java, *args)
    }

    fun <T> newDeclaredInst(clz: Class<T>?, vararg args: Any?): T? {
        if (clz == null) return null
        var t: T? = null
        for (c in clz.declaredConstructors) {
            try {
                // Making the constructor accessible lets private constructors run. Unlike newInst,
                // failures here are skipped without logging.
                c.isAccessible = true
                t = c.newInstance(*args) as T?
            } catch (e: Exception) {
                continue
            }
            break
        }
        return t
    }

    fun getMethod(className: String, methodName: String, vararg parameterTypes: Class<*>): Method {
        // Class.forName and getMethod exceptions are not caught and reach the caller. getMethod
        // finds public methods, including inherited ones.
        return Class.forName(className).getMethod(methodName, *parameterTypes)
    }

    fun getDeclaredMethod(
        className: String,
        methodName: String,
        vararg parameterTypes: Class<*>
    ): Method {
        // getDeclaredMethod finds any method declared by this class, including private ones, but
        // not inherited ones.
        return Class.forName(className).getDeclaredMethod(methodName, *parameterTypes)
    }

    fun setDeclaredFieldValue(instance: Any, fieldName: String, value: Any?) {
        try {
            // The lookup uses the runtime class, so a field declared only in a superclass throws
            // NoSuchFieldException. The error is logged and nothing is set.
            val f = instance::class.java.getDeclaredField(fieldName)
            f.isAccessible = true
            f.set(instance, value)
        } catch (e: Exception) {
            Logger.e(e.stackTraceToString())
        }
    }

    fun getDeclaredFieldValue(instance: Any, fieldName: String): Any? {
        return try {
            val f: Field = instance::class.java.getDeclaredField(fieldName)
            f.isAccessible = true
            f.get(instance)
        } catch (e: Exception) {
            Logger.e(e.stackTraceToString())
            // A lookup failure and a field that holds null both give null.
            null
        }
    }

    fun getAllDeclaredFieldValue(instance: Any): List<Any?> {
        // Nothing is caught here, so any reflection failure reaches the caller. Static fields are
        // included in the result.
        return instance::class.java.declaredFields.map {
            it.isAccessible = true
            it.get(instance)
        }
    }
}
