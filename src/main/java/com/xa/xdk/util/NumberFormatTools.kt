/*
 * Holds lazily built DecimalFormat instances for one to four decimal places, shared by every
 * caller and all using half-even rounding. The two-place format is private and reached only
 * through formatTwoDecimal.
 */
package com.xa.xdk.util

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatTools {
    val oneDecimal by lazy {
        DecimalFormat("0.0").apply {
            roundingMode = RoundingMode.HALF_EVEN
        }
    }
    private val twoDecimal by lazy {
        // Exact ties round to the even digit, so 0.125 gives "0.12" and 0.375 gives "0.38".
        DecimalFormat("0.00").apply {
            roundingMode = RoundingMode.HALF_EVEN
        }
    }
    val threeDecimal  by lazy {
        DecimalFormat("0.000").apply {
            roundingMode = RoundingMode.HALF_EVEN
        }
    }
    val fourDecimal by lazy {
        DecimalFormat("0.0000").apply {
            roundingMode = RoundingMode.HALF_EVEN
        }
    }

    fun formatDecimal(value: Double, format: DecimalFormat): String {
        return format.format(value)
    }

    fun formatTwoDecimal(value: Double): String {
        return twoDecimal.format(value)
    }

}
