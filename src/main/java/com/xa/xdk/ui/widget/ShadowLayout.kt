/*
 * A FrameLayout that paints a rounded, shadowed background behind its children. init reads radius,
 * shadow size, colors and offsets from XML, builds a Paint with a shadow layer and pads the view
 * so children sit inside the shadowed area. dispatchDraw then draws the rounded rectangle before
 * the children. Without XML attributes the paint has no shadow, a color of 0 and no padding.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.xa.xdk.R
import vector.util.Res

class ShadowLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * Corner radius of the drawn rectangle; half of it is also added to the padding.
     */
    private var shadowRadius = 0f

    /**
     * 背景颜色
     */
    private var background = 0

    /**
     * 阴影颜色
     */
    @ColorInt
    private var shadowColor = 0

    /**
     * 阴影大小
     */
    private var shadowSize = 0f

    private lateinit var paint: Paint

    /**
     * Y方向偏移量
     */
    private var yOffset = 0f

    /**
     * X方向偏移量
     */
    private var xOffset = 0f

    private var horizontalPadding = 0

    private var verticalPadding = 0

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs == null) {
            // Built without attrs, background is still 0, so the fill is fully transparent and
            // nothing visible is drawn.
            paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = background }
            return
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        shadowRadius =
            typedArray.getDimension(R.styleable.ShadowLayout_radius, resources.getDimension(R.dimen.dp_10))
        shadowColor = typedArray.getColor(
            R.styleable.ShadowLayout_shadowColor,
            Res.getColor(R.color.base_color_black_10)
        )
        shadowSize =
            typedArray.getDimension(R.styleable.ShadowLayout_shadowSize, resources.getDimension(R.dimen.dp_10))
        background = typedArray.getColor(R.styleable.ShadowLayout_layoutBackground, Res.getColor(R.color.white)) // 如果当前view没有背景色, 阴影会不显示
        xOffset = typedArray.getDimension(R.styleable.ShadowLayout_xOffset, 0f) // X方向偏移量
        yOffset = typedArray.getDimension(R.styleable.ShadowLayout_yOffset, 0f) // Y方向偏移量

        typedArray.recycle()

        // A software layer is used because hardware-accelerated drawing on older Android versions
        // does not render Paint.setShadowLayer on shapes.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            setShadowLayer(shadowSize, xOffset, yOffset, shadowColor) // 核心代码,设置阴影样式
            color = background // 当前背景颜色
            style = Paint.Style.FILL
        }

        // Example: radius 20, shadowSize 10 and xOffset 4 give 20/2 + 10 + 4 = 24 px of left and
        // right padding; the vertical value uses yOffset instead.
        val paddingValue = (shadowRadius / 2f + shadowSize + xOffset).toInt()
        val verticalPaddingValue = (shadowRadius / 2f + shadowSize + yOffset).toInt()

        // 设置当前view边距
        horizontalPadding = paddingValue
        verticalPadding = verticalPaddingValue
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)


    }

    override fun dispatchDraw(canvas: Canvas) {
        // The rectangle is inset by shadowSize plus the offset on each side, leaving room for the
        // blurred shadow; for example, a 200-wide view with shadowSize 10 and xOffset 4 spans x 14
        // to 186.
        val rect = RectF(
            shadowSize + xOffset,
            shadowSize + yOffset,
            width - shadowSize - xOffset,
            height - shadowSize - yOffset
        )
        canvas.drawRoundRect(rect, shadowRadius, shadowRadius, paint)
        // Runs after the background is drawn so the children render on top of it.
        super.dispatchDraw(canvas)
    }

    companion object {

    }


}
