/*
 * Serializes a RoleInfoBean list to JSON text for a Room column and parses it back, with the empty
 * string standing for a null list in both directions.
 */
package com.pellatra.db.typeConverter

import androidx.room.TypeConverter
import com.pellatra.db.model.bean.RoleInfoBean
import com.google.gson.reflect.TypeToken
import com.xa.xdk.ext.gson
import vector.ext.isNotEmpty
import vector.ext.isNull
import vector.ext.toJsonArray

class MemberConverter {

    @TypeConverter
    fun convertMemberList(list: List<RoleInfoBean>?):String {
        return if (list.isNull)
            ""
        else
            list.toJsonArray().toString()
    }

    @TypeConverter
    fun convertMemberList(str: String):List<RoleInfoBean>? {
        return if (str.isNotEmpty)
            // The explicit type argument and the TypeToken keep the element type through erasure,
            // so entries come back as RoleInfoBean.
            gson.fromJson<List<RoleInfoBean>>(
                str,
                object : TypeToken<List<RoleInfoBean>>() {

                }.type
            )
        else
            null
    }

}
