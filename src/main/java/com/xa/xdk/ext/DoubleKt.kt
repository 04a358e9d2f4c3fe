/*
 * Rounds Doubles into display strings and turns square metres into mu descriptions; areaToDesc
 * builds on areaToMu, and both use withoutScientificCount for BigDecimal rounding without exponent
 * notation.
 */
package com.xa.xdk.ext

import com.ralranix.support.unit.AreaUnits
import java.math.BigDecimal

fun Double.decimalPlaces(place: Int) = String.format("%.${place}f", this)

fun Double.removeZero(): String {
    val intValue = toInt()

    // Truncation makes 3.0 give "3" while 3.5 keeps "3.5".
    return if (intValue - this == 0.0) {
        intValue.toString()
    } else {
        toString()
    }
}

fun Double.withoutScientificCount(decimalPlace: Int = 2, roundingMode: Int = BigDecimal.ROUND_HALF_UP, removeZero: Boolean = true): String {
    val decimal = BigDecimal(this).setScale(decimalPlace, roundingMode)

    return if (!removeZero) {
        decimal.toString()
    } else {
        // Zero gives "0"; otherwise toPlainString keeps 100.00 as "100", not "1E+2".
        if (decimal.compareTo(BigDecimal.ZERO) == 0) {
            BigDecimal.ZERO.toString()
        } else decimal.stripTrailingZeros().toPlainString()
    }
}

fun Double.areaToMu(): Double = AreaUnits.M2
        .convertTo(this, AreaUnits.MU)
        .withoutScientificCount(1, removeZero = false)
        .toDouble()

fun Double.areaToDesc(place: Int = 1): String {
    val muArea = areaToMu()
    val wMuArea = muArea / 10000

    return when {
        // 25000 mu gives "2.5万亩"; under 1 mu, square metres are shown.
        wMuArea >= 10000 ->
            "9999+万亩"

        muArea > 10000 ->
            wMuArea.withoutScientificCount(place) + "万亩"
        muArea < 1 ->
            withoutScientificCount(place) + "平方米"
        else ->
            muArea.withoutScientificCount(place) + "亩"
    }
}
