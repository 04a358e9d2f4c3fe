/*
 * Style base class that parses its JSON color text with Color.parseColor on the first getColor
 * call and caches the result in geoColor, so later text changes are not seen.
 */
package com.pellatra.db.model.bean

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class GeoBaseStyleBean : Serializable {

    @SerializedName("color")
    protected var colorString = "#A622D07E"

    private var geoColor: Int? = null

    fun getColor(): Int {
        var color = geoColor
        if (color != null) {
            return color
        }
        color = Color.parseColor(colorString)
        geoColor = color
        return color

    }
}
