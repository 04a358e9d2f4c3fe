/*
 * Holds a city's name, defaulting to empty, with its list of districts.
 */
package com.xa.xdk.util

data class CityModel(val name: String = "", val districtList: ArrayList<DistrictModel>)
