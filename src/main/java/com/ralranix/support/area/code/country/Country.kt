package com.ralranix.support.area.code.country

import android.content.Context
import com.ralranix.auth.ui.country.ExceptionCallback
import com.ralranix.auth.ui.country.PinyinUtil
import com.ralranix.auth.ui.country.PyEntity
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException

/**
 * A country or region and its dial code, ordered by the pinyin of its name.
 */
class Country(val name: String, val code: Int) : PyEntity {

    private val py: String by lazy { PinyinUtil.getPingYin(name) }

    override fun getPinyin(): String = py

    companion object {
        /**
         * The list shipped in the assets: a JSON array of {"name", "code"} objects.
         */
        const val ASSET = "area_code_countries.json"

        /**
         * Reads the shipped list. A failure goes to callback and leaves the countries read so far.
         */
        fun load(context: Context, callback: ExceptionCallback): List<Country> {
            val countries = mutableListOf<Country>()
            try {
                val array = JSONArray(context.assets.open(ASSET).bufferedReader().use { it.readText() })
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    countries.add(Country(item.getString("name"), item.getInt("code")))
                }
            } catch (e: IOException) {
                callback.onIOException(e)
            } catch (e: JSONException) {
                callback.onJSONException(e)
            }
            return countries
        }
    }
}
