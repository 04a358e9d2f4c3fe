/*
 * Converts a volume into a display value paired with a unit label from R.string. It switches
 * between mill and rise units at a factor of 1000, and a zero input is kept in the input's own
 * unit.
 */
package com.xa.xdk.util

import com.xa.xdk.R
import vector.util.Res

object VolumeUtil {

    /**
     * Unit: Mill To Rise
     * 体积单位转换
     * 毫升
     * 1000
     */
    fun millToRise(mill: Double): Pair<Double, String> {
        if (mill == 0.0) {
            return Pair(0.0, Res.getString(R.string.unit_volume_mill))
        }
        // For example, 2500 gives (2.5, rise label), while 999 stays (999, mill label).
        return if (mill >= 1000) {
            Pair(mill / 1000, Res.getString(R.string.unit_volume_rise))
        } else {
            Pair(mill, Res.getString(R.string.unit_volume_mill))
        }
    }

    fun riseToMill(rise: Double): Pair<Double, String> {
        if (rise == 0.0) {
            return Pair(0.0, Res.getString(R.string.unit_volume_rise))
        }
        // For example, 0.25 gives (250, mill label), while 3 stays (3, rise label).
        return if (rise < 1) {
            Pair(rise * 1000, Res.getString(R.string.unit_volume_mill))
        } else {
            Pair(rise, Res.getString(R.string.unit_volume_rise))
        }
    }
}
