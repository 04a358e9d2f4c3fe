/*
 * Holds a district's name, defaulting to empty, and its zip code.
 */
package com.xa.xdk.util

data class DistrictModel(val name: String = "", val zipCode: String)
