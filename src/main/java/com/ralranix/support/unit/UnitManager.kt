/*
 * Loads the unit data for the app: for each of the area, length, speed and volume unit objects it
 * calls load and then loadStrings with the same Context, in that order.
 */
package com.ralranix.support.unit

import android.content.Context

object UnitManager {

    fun init(context: Context) {
        AreaUnits.load(context)
        AreaUnits.loadStrings(context)

        LengthUnits.load(context)
        LengthUnits.loadStrings(context)

        SpeedUnits.load(context)
        SpeedUnits.loadStrings(context)

        VolumeUnits.load(context)
        VolumeUnits.loadStrings(context)
    }
}
