/*
 * Scales weights by 1000 per step between can, kilogram and ton units. The display methods pick a
 * unit from thresholds and return the number with its unit label from R.string.
 */
package com.xa.xdk.util

import com.xa.xdk.R
import vector.util.Res

object WeightUtils {
    /**
     * Unit: Can To Kilogram
     * 重量单位换算
     * 罐
     * 1000
     */
    fun canToKilogram(can: Double): Double {
        if (can == 0.0) {
            return 0.0
        }
        return can / 1000
    }

    fun canToTon(can: Double): Double {
        if (can == 0.0) {
            return 0.0
        }
        return can / 1000000
    }

    /**
     * The kilogram threshold is strict. For example, 2500 gives (2.5, kilogram) and 3,000,000
     * gives (3.0, ton), while exactly 1000 or any negative value stays in cans.
     */
    fun canToTonOrKilogram(can: Double): Pair<Double, String> {
        return if (can == 0.0) {
            Pair(0.0, Res.getString(R.string.unit_weight_can))
        } else if (can > 1000 && can < 1000000) {
            // 罐X1000=千克
            Pair(can / 1000, Res.getString(R.string.unit_weight_kilogram))
        } else if (can >= 1000000) {
            // 罐X1000X1000=吨
            Pair(can / 1000000, Res.getString(R.string.unit_weight_ton))
        } else {
            Pair(can, Res.getString(R.string.unit_weight_can))
        }
    }

    /**
     * For example, 0.5 gives (500, can) and 1500 gives (1.5, ton). Values from 1 up to below 1000,
     * and negative values, stay in kilograms.
     */
    fun kilogramToCanOrTon(kilogram: Double): Pair<Double, String> {
        return if (kilogram == 0.0) {
            Pair(0.0, Res.getString(R.string.unit_weight_kilogram))
        } else if (kilogram > 0 && kilogram < 1) {
            Pair(kilogram * 1000, Res.getString(R.string.unit_weight_can))
        } else if (kilogram >= 1000) {
            Pair(kilogram / 1000, Res.getString(R.string.unit_weight_ton))
        } else {
            Pair(kilogram, Res.getString(R.string.unit_weight_kilogram))
        }
    }

    /**
     * The float literals widen to Double for these comparisons. For example, 0.2 gives (200,
     * kilogram), while values of 1 and above, or negative values, stay in tons.
     */
    fun tonToCanToKilogram(ton: Double): Pair<Double, String> {
        return if (ton == 0.0) {
            Pair(0.0, Res.getString(R.string.unit_weight_ton))
        } else if (0.0f < ton && ton < 1f) {
            Pair(ton * 1000, Res.getString(R.string.unit_weight_kilogram))
        } else {
            Pair(ton, Res.getString(R.string.unit_weight_ton))
        }
    }
}
