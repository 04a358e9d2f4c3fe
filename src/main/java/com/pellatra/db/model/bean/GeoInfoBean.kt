/*
 * Serializable Gson model with two areas, an object id and a version string; absent fields keep
 * their zero or empty defaults.
 */
package com.pellatra.db.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GeoInfoBean : Serializable {

    /**
     * 面积
     */
    @SerializedName("area")
    var area: Double = 0.0

    /**
     * 设施耕地面积
     */
    @SerializedName("workArea")
    var workArea: Double = 0.0

    @SerializedName("geoObjId")
    var geoObjId: String = ""

    @SerializedName("geoVersion")
    var geoVersion: String = ""

}
