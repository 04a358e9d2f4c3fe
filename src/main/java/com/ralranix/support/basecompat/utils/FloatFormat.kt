/*
 * Formats doubles to a fixed number of decimals with shared DecimalFormat patterns. The separators
 * follow the default locale and rounding is HALF_EVEN, so f0(2.5) gives "2" and f0(3.5) gives "4".
 */
package com.ralranix.support.basecompat.utils

import java.text.DecimalFormat

object FloatFormat {
    private val decimalFormat0 = DecimalFormat("0")
    private val decimalFormat1 = DecimalFormat("0.0")
    private val decimalFormat2 = DecimalFormat("0.00")
    private val decimalFormat3 = DecimalFormat("0.000")
    private val decimalFormat5 = DecimalFormat("0.00000")
    private val decimalFormat7 = DecimalFormat("0.0000000")
    private val decimalFormat9 = DecimalFormat("0.000000000")
    /**
     * "#" digits are optional, so f2c(1.50) gives "1.5" and f2c(2.0) gives "2", while f2(2.0)
     * gives "2.00".
     */
    private val decimalFormat2c = DecimalFormat("0.##")
    fun f0(value: Double): String {
        return decimalFormat0.format(value)
    }

    fun f1(value: Double): String {
        return decimalFormat1.format(value)
    }

    fun f2(value: Double): String {
        return decimalFormat2.format(value)
    }

    fun f3(value: Double): String {
        return decimalFormat3.format(value)
    }

    fun f7(value: Double): String {
        return decimalFormat7.format(value)
    }

    fun f9(value: Double): String {
        return decimalFormat9.format(value)
    }

    fun f5(value: Double): String {
        return decimalFormat5.format(value)
    }

    fun f2c(value: Double): String {
        return decimalFormat2c.format(value)
    }
}
