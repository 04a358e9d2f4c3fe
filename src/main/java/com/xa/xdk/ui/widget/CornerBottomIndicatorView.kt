/*
 * Draws a filled bubble shape: a rounded rectangle in the upper part of the view, with a small
 * triangle pointing down from its bottom edge. The corner radii, fill colour and a flag for a
 * fixed-radius variant come from XML attributes in init. They can be changed later through the
 * setters, each of which invalidates the view. On every draw the path is rebuilt from the current
 * width and height, with the bottom baseLineHeight pixels kept for the triangle, and filled with
 * the single paint.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.xa.xdk.R

import vector.util.Res

private val defaultBgColor = Color.WHITE

/**
 * description：底部三角形，可设置四个圆角
 */
class CornerBottomIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Width of the triangle's base, which is centred on half the view width plus xOffset.
     */
    private var baseLineWidth = Res.getDimenPixel(R.dimen.dp_12).toFloat()
    /**
     * Height of the strip at the bottom of the view that is kept free for the triangle.
     */
    private var baseLineHeight = Res.getDimenOffset(R.dimen.dp_8).toFloat()
    private var radius = Res.getDimenPixel(R.dimen.dp_12).toFloat()
    private var leftTop = radius
    private var rightTop = radius
    private var leftBottom = radius
    private var rightbottom = radius
    private val path by lazy { Path() }
    private val paint by lazy { Paint() }
    private var xOffset: Float = 0f
    private var bgColor = defaultBgColor
    private var halfRdiusEnable = false

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SASCornerBottomIndicatorView)
        // The general radius is read first, so each corner attribute that is absent falls back to
        // it rather than to the dimension default.
        radius = typeArray.getDimension(R.styleable.SASCornerBottomIndicatorView_android_radius, radius)
        leftTop = typeArray.getDimension(R.styleable.SASCornerBottomIndicatorView_android_topLeftRadius, radius)
        rightTop = typeArray.getDimension(R.styleable.SASCornerBottomIndicatorView_android_topRightRadius, radius)
        leftBottom = typeArray.getDimension(R.styleable.SASCornerBottomIndicatorView_android_bottomLeftRadius, radius)
        rightbottom = typeArray.getDimension(R.styleable.SASCornerBottomIndicatorView_android_bottomRightRadius, radius)
        bgColor = typeArray.getColor(R.styleable.SASCornerBottomIndicatorView_backgroundColor, bgColor)
        halfRdiusEnable = typeArray.getBoolean(R.styleable.SASCornerBottomIndicatorView_SASCornerIndicatorViewHalfRadiusEnabel, halfRdiusEnable)
        typeArray.recycle()
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = bgColor
        }
    }

    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
        paint.color = bgColor
        invalidate()
    }

    fun setBgAlpha(alpha: Int) {
        var mAlpha = alpha
        // Clamps alpha to 0..255, keeps the current red, green and blue, and replaces only the
        // alpha. For example, 300 on white gives argb(255, 255, 255, 255), and -5 gives a fully
        // transparent white.
        if (mAlpha > 255) mAlpha = 255
        if (mAlpha < 0) mAlpha = 0
        val red: Int = Color.red(bgColor)
        val green: Int = Color.green(bgColor)
        val blue: Int = Color.blue(bgColor)
        this.bgColor = Color.argb(mAlpha, red, green, blue)
        paint.color = this.bgColor
        invalidate()
    }

    fun setRadius(leftTop: Float, rightTop: Float, leftBottom: Float, rightbottom: Float) {
        this.leftTop = leftTop
        this.rightTop = rightTop
        this.leftBottom = leftBottom
        this.rightbottom = rightbottom
        invalidate()
    }

    fun setAllRadius(radius: Float) {
        this.leftTop = radius
        this.rightTop = radius
        this.leftBottom = radius
        this.rightbottom = radius
        invalidate()
    }

    fun setXOffset(offset: Float) {
        this.xOffset = offset
        invalidate()
    }

    fun openHalfRaiudsEnable(halfRdiusEnable: Boolean) {
        this.halfRdiusEnable = halfRdiusEnable
        invalidate()
    }

    /**
     * Has the same effect as setBgColor.
     */
    fun setColor(bgColor: Int) {
        this.bgColor = bgColor
        paint.color = bgColor
        invalidate()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        val widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        measure(widthSpec, heightSpec)
        path.reset()
        path.rewind()
        // Coordinates are local to the view, from 0 to its width and height.
        val cleft = 0f
        val cright = width.toFloat()
        val ctop = 0f
        // Example: a height of 100 with a baseLineHeight of 8 puts the body's bottom edge at 92,
        // leaving 92 to 100 for the triangle in the normal path.
        val cBottom = height.toFloat() - baseLineHeight
        if (halfRdiusEnable) {
            setHalfRadiusPath(path, cleft, cright, ctop, cBottom)
        } else {
            setNormalPath(path, cleft, cright, ctop, cBottom)
        }
        canvas?.drawPath(path, paint)
    }

    private fun setHalfRadiusPath(path: Path, cleft: Float, cright: Float, ctop: Float, cBottom: Float) {
        // This variant uses a fixed 180-pixel radius for the top-left, top-right and bottom-right
        // corners, uses only leftBottom of the per-corner fields, and puts the triangle tip 10
        // pixels below cBottom instead of baseLineHeight.
        val radius = 180f
        val halfLineWidth = baseLineWidth / 2f
        // 左上
        path.moveTo(cleft, radius)
        path.arcTo(RectF(cleft, ctop, radius * 2, radius * 2), -90f, -90f)
        //左->右
        path.moveTo(cleft + radius, ctop)
        path.lineTo(cright - radius, ctop)
        //右上
        path.arcTo(RectF(cright - radius * 2, ctop, cright, ctop + radius * 2), -90f, 90f)
        //右下
        path.lineTo(cright, cBottom - radius)
        path.arcTo(RectF(cright - radius * 2, cBottom - radius * 2, cright, cBottom), 0f, 90f)
        val xcenter = cright / 2f + xOffset
        path.lineTo(xcenter + halfLineWidth, cBottom)
        path.lineTo(xcenter, cBottom + 10)
        path.lineTo(xcenter - halfLineWidth, cBottom)

        path.lineTo(cleft, cBottom)
        //左下
        path.arcTo(RectF(cleft, cBottom - leftBottom * 2, leftBottom * 2, cBottom), 90f, 90f)
        path.lineTo(cleft, ctop + leftBottom)
        path.close()
    }

    private fun setNormalPath(path: Path, cleft: Float, cright: Float, ctop: Float, cBottom: Float) {
        val halfLineWidth = baseLineWidth / 2f
        // 左上
        path.moveTo(cleft, leftTop)
        path.arcTo(RectF(cleft, ctop, leftTop * 2, leftTop * 2), -90f, -90f)
        //左->右
        path.moveTo(cleft + leftTop, ctop)
        path.lineTo(cright - rightTop, ctop)
        //右上
        path.arcTo(RectF(cright - rightTop * 2, ctop, cright, ctop + rightTop * 2), -90f, 90f)
        //右下
        path.lineTo(cright, cBottom - rightbottom)
        path.arcTo(RectF(cright - rightbottom * 2, cBottom - rightbottom * 2, cright, cBottom), 0f, 90f)

        // The triangle's base spans xcenter ± halfLineWidth on cBottom, and its tip lies on the
        // view's bottom edge. For a width of 200, an xOffset of 20 and a baseLineWidth of 12, the
        // base runs from 114 to 126 and the tip is at x 120.
        val xcenter = (cright - cleft) / 2f + xOffset
        path.lineTo(xcenter + halfLineWidth, cBottom)
        path.lineTo(xcenter, cBottom + baseLineHeight)
        path.lineTo(xcenter - halfLineWidth, cBottom)

        path.lineTo(cleft, cBottom)
        //左下
        path.arcTo(RectF(cleft, cBottom - leftBottom * 2, leftBottom * 2, cBottom), 90f, 90f)
        path.lineTo(cleft, ctop + leftBottom)
        path.close()
    }
}
