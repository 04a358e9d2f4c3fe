package com.xa.xdk.util

import android.graphics.Point
import android.location.Location

object MathUtil {

    data class AngleData(
        var degree: Double, // 夹角大小 角度
        var radian: Double, // 夹角大小 弧度
        var isClockwise: Boolean // 是否是顺时针
    )

    /**
     * 求点 A 与 点 B 之间的夹角。以 点O 为原点（逆时针排版）
     * 某个点的实际坐标 = 点 A 的坐标 - 点 O 的坐标
     */
    fun getAngle(centerX: Float, centerY: Float, fromX: Float, fromY: Float, toX: Float, toY: Float): AngleData {
        /**
         * toInt truncates toward zero, so 10.9 and 10.1 both become 10.
         */
        return getAngle(
            Point(centerX.toInt(), centerY.toInt()),
            Point(fromX.toInt(), fromY.toInt()),
            Point(toX.toInt(), toY.toInt()))
    }

    /**
     * 求点 O 至 点 A 与 点 O 至 点 B 之间的夹角。以 点O 为原点（逆时针排版）
     * 某个点的实际坐标 = 点 A 的坐标 - 点 O 的坐标
     */
    fun getAngle(center: Point, first: Point, second: Point): AngleData {
        val ofx: Float = (first.x - center.x).toFloat()
        val ofy: Float = (first.y - center.y).toFloat()

        val osx: Float = (second.x - center.x).toFloat()
        val osy: Float = (second.y - center.y).toFloat()

        // Squared length of FS, the side opposite the angle in the cosine rule.
        val fs: Float = ((second.x - first.x) * (second.x - first.x) + (second.y - first.y) * (second.y - first.y)).toFloat()


        val fo: Float = ofx * ofx + ofy * ofy     // 线段 OF 长度的平方
        val so: Float = osx * osx + osy * osy     // 线段 OS 长度的平方

        // 叉乘结果值，值是正数视为顺时针，否则视为逆时针
        val multiResult = (first.x - center.x) * (second.y - center.y) - (first.y - center.y) * (second.x - center.x)


        // 余弦定理：FS² = OF² + OS² - 2·OF·OS·cosθ
        // 特殊情况，某个点是原点
        if (fo == 0f || so == 0f) {
            // A point on the centre gives no angle, so only the sign of the cross product picks
            // ±90.
            return if (multiResult > 0) {       // FS 是顺时针
                AngleData(90.0, -Math.PI / 2, true)
            } else {                                            // FS 是逆时针
                AngleData(-90.0, Math.PI / 2, false)
            }
        }

        val cosfso = (fo + so - fs).toDouble() / (2 * Math.sqrt(fo.toDouble()) * Math.sqrt(so.toDouble()))

        var angle: Double


        // Float rounding can push the cosine just past ±1, where acos would return NaN.
        if (cosfso > 1) {
            angle = 0.0
        } else if (cosfso < -1) {
            angle =  Math.PI
        } else {
            angle = Math.acos(cosfso)
        }

        // A zero cross product, from collinear points, counts as counterclockwise.
        val isClockwise: Boolean = (multiResult > 0)

        val data = AngleData(Math.toDegrees(angle), angle, isClockwise)

        // Degree and radian carry opposite signs: centre (0,0), first (1,0), second (0,1) gives
        // cross 1 and cos 0, so degree 90 and radian -π/2.
        if (!data.isClockwise) {
            data.degree = -data.degree
        }
        // 顺时针时弧度取负
        if (data.isClockwise) {
            data.radian = -angle
        }
        return data
    }

    public fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val results = FloatArray(1)
        // results[0] receives the distance in metres.
        Location.distanceBetween(lat1, lng1, lat2, lng2, results)

        return results[0].toDouble()
    }
}
