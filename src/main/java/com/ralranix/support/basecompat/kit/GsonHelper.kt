/*
 * Holds one shared default Gson instance for serialization.
 */
package com.ralranix.support.basecompat.kit

import com.google.gson.Gson

/**
 * 序列化
 */

object GsonHelper {
     val gson : Gson = Gson()
}
