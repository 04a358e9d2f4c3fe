/*
 * Helpers that read typed fields from org.json objects, turn JSON text into a map or a list of
 * strings, serialise a map with Gson, and read an asset file into one string; parse and read
 * failures give empty or default results instead of throwing.
 */
package vector.network

import android.content.Context
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 *  Json 工具
 * */
object JsonUtil
{

    fun getString(json: JSONObject, tag: String):String ? {
        return try {
            // optString gives an empty string for a missing key; null comes only from an
            // exception.
            json.optString(tag)
        }catch (e:Exception){
            null
        }
    }

    fun getInt(json: JSONObject, tag: String):Int {
        return try {
            // optInt returns 0 when the key is missing or not numeric.
            json.optInt(tag)
        }catch (e:Exception){
            0
        }
    }

    fun getLong(json: JSONObject, tag: String):Long {
        return try {
            json.optLong(tag)
        }catch (e:Exception){
            0
        }
    }

    fun getDouble(json: JSONObject, tag: String):Double {
        return try {
            // Unlike the other getters, a missing key yields NaN from optDouble, not 0.
            json.optDouble(tag)
        }catch (e:Exception){
            0.0
        }
    }

    /**
     * json 对象 表示 map集合
     *　运行时类型  HashMap
     *
     * {"id":1,"sex":"女"}
     *
     * @return 己转化的Map 或者 空Map
     * */
    fun toMap(json:String):Map<String, Any> {
        var map = HashMap<String, Any>()
        try {
            val obj = JSONObject(json)
            // Keys are walked at runtime because the object's fields are not known in advance;
            // values stay as org.json types, so nested objects remain JSONObject.
            val keys = obj.keys()//项目json不确定性
            while (keys.hasNext()) {
                val key = keys.next()//每项键
                val o = obj.get(key)//每项值
                map[key] = o
            }
        } catch (e: JSONException) {
        }
        return map
    }

    /**
     * json 对象 表示 数组
     * [2,"a",{"name":"zs"},3]
     * @return 每项值的字符串列表
     * */
    fun toList(json:String):List<String> {
        val list = mutableListOf<String>()
        try {
            val obj = JSONArray(json)
            val count = obj.length()
            for (i in 0..count) {
                list.add(obj.get(i).toString())//每项值
            }
        } catch (e: JSONException) {
        }
        return list
    }

    /**
     * map 转 json
     * {"dark_cyan":"蓝色","ink":"黑色","river_blue":"淡蓝色","gamboge":"黄色"}
     * */
    fun getString(map:Map<Any,Any?>):String = Gson().toJson(map)

    /**
     * 读取 assets 目录下的文件，逐行拼接为字符串
     * {
     *  "app":{
     *      "移动网络":2147483671，
     *      "重新加载":2147483672，
     *      ...
     *      }
     * }
     * */
    fun getJsonFormAssetsFile(context: Context, fileName: String):String {
        var stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(InputStreamReader(
                            assetManager.open(fileName)))
            // Lines are appended without separators, so multi-line JSON is joined into one line.
            bf.readLines().forEach { stringBuilder.append(it) }
        }catch (e: IOException) {
            e.printStackTrace()
        }
        // On IOException the stack trace is printed and whatever was read, possibly nothing, is
        // returned.
        return stringBuilder.toString()
    }

}
