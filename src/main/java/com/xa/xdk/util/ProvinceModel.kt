package com.xa.xdk.util

/**
 * A province with its cities, as read from province_data.xml.
 */
data class ProvinceModel(val name: String = "", val cityList: ArrayList<CityModel>)
