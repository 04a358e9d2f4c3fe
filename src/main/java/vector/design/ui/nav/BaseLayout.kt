/*
 * Base for nav bar sections: a horizontal, centred LinearLayout that builds icon buttons,
 * icon-with-text items, text buttons and arbitrary views, and appends them in call order. Sizes,
 * padding, colours and pressed backgrounds come from the shared NavBar.config when each item is
 * built, so a config change only affects items added after it. The private createImageView and
 * createTextView build the widgets. The public add overloads place them with getLinearParams and
 * attach click handlers. Subclasses override params to supply the RelativeLayout.LayoutParams that
 * place the section inside its parent.
 */
package vector.design.ui.nav

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat

import kotlin.math.sqrt

import vector.appConfig
import vector.R
import vector.ext.view.margin
import vector.ext.view.onSingleClick
import vector.util.DeviceUtil
import vector.util.Res
import vector.util.view.LPUtil

abstract class BaseLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Builds the params used to place this section in the RelativeLayout nav bar. A configured
     * height of 0 means wrap content; otherwise the section takes that exact height. With the flat
     * bar enabled, the section is also anchored below R.id.flat_bar.
     */
    open fun params(): RelativeLayout.LayoutParams {
        val height = if (NavBar.config.height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else NavBar.config.height
        return LPUtil.relative(ViewGroup.LayoutParams.WRAP_CONTENT, height).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
            if (appConfig.enableFlatBar) {
                addRule(RelativeLayout.BELOW, R.id.flat_bar)
            }
        }
    }

    /**
     * Icon-only shortcut: passes no text and colour 0, so the result is just the icon container.
     */
    private fun createImageView(
            @DrawableRes
            id: Int,
            lsn: OnClickListener?
    ): ViewGroup? {
        return createImageView(id, null, 0, lsn)
    }

    private fun createImageView(
            @DrawableRes
            id: Int,
            text: CharSequence?,
            @ColorRes
            colorRes: Int,
            lsn: OnClickListener? = null,
            textClickable: Boolean = false
    ): ViewGroup? {

        // A drawable id of 0 yields null, and the public add methods then return null without
        // adding anything.
        if (id == 0) return null

        var v: ViewGroup? = null

        val layout = RelativeLayout(context)


        // Horizontal padding is applied only when iconPadding is non-zero; the onPreDraw branch
        // below later clears it.
        NavBar.config.iconPadding.let {
            if (it != 0) {
                layout.setPadding(it, 0, it, 0)
            }

        }

        // A pressed colour takes precedence over a pressed drawable. The configured value is a
        // colour resource.
        if (NavBar.config.focusBgColorRes != 0) {
            val sd = StateListDrawable()
            val dNormal = ColorDrawable(Color.TRANSPARENT)
            val dPressed = ColorDrawable(Res.getColor(NavBar.config.focusBgColorRes))
            sd.addState(intArrayOf(android.R.attr.state_pressed), dPressed)
            // The negative attribute matches the not-pressed state, so the view is transparent at
            // rest and shows the configured colour only while pressed.
            sd.addState(intArrayOf(-android.R.attr.state_pressed), dNormal)
            ViewCompat.setBackground(layout, sd)
        } else if (NavBar.config.focusBgDrawableRes != 0) {
            layout.setBackgroundResource(NavBar.config.focusBgDrawableRes)

            if (DeviceUtil.sdkVersion >= 21) {
                // Shrink the background to a square inscribed in the bar height once it is measured
                val vto = layout.viewTreeObserver
                // Runs on the first draw pass, because measuredHeight is only known after layout.
                // For a measured height of 100, l = (100 / 1.414…).toInt() = 70, and each side
                // margin = (100 − 70) / 2 = 15.
                vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        layout.setPadding(0, 0, 0, 0)
                        val height = layout.measuredHeight
                        val l = (height.div(sqrt(2.0))).toInt()
                        layout.layoutParams = layout.layoutParams.apply {
                            this.height = l
                            this.width = l
                        }
                        val margin = (height.minus(l)).div(2)
                        layout.margin(margin, 0, margin, 0)
                        // An observer captured before attachment can be dead by now. In that case
                        // the listener is removed from the view's current observer, so it runs
                        // only once.
                        if (vto.isAlive) {
                            vto.removeOnPreDrawListener(this)
                        } else {
                            layout.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        // Returning true lets this frame draw; the new size applies on the next
                        // layout pass.
                        return true
                    }

                })
            }

        }
        val iv = ImageView(context)



        var myLayoutParams: RelativeLayout.LayoutParams

        // A non-zero iconSize gives a fixed square. Otherwise the image wraps its content and is
        // scaled with CENTER_INSIDE, so it never grows past its bounds.
        myLayoutParams = if (NavBar.config.iconSize != 0) {
            LPUtil.relative(NavBar.config.iconSize, NavBar.config.iconSize)
        } else {
            LPUtil.relative(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        }
        iv.setImageResource(id)
        myLayoutParams!!.addRule(RelativeLayout.CENTER_IN_PARENT)
        layout.addView(iv, myLayoutParams)

        // Without text, the icon container itself is returned. With text, the container and a
        // TextView are wrapped in a horizontal LinearLayout. The text colour falls back to
        // NavBar.config.textColor when colorRes is 0.
        if (text == null) {
            v = layout
        } else {
            v = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                addView(layout, LPUtil.linear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
                val tv = createTextView(NavBar.config.textSize, if (colorRes == 0) NavBar.config.textColor else colorRes, 0, null)
                tv.text = text
                addView(tv, LPUtil.linear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            }
        }
        // The click target is the whole icon-plus-text row only when text exists and textClickable
        // is true. Otherwise only the icon container responds, so tapping the label does nothing.
        if (lsn != null) {
            if (text != null && textClickable) {
                v!!.setOnClickListener(lsn)
            } else {
                layout.setOnClickListener(lsn)
            }
        }
        return v
    }


    /**
     * Builds a centred single-line label. A value of 0 for textSize (in sp), colour id or padding
     * leaves the TextView default unchanged. The colour is loaded as a ColorStateList, so
     * per-state colours in the resource take effect.
     */
    private fun createTextView(textSize: Int, id: Int, paddingHorizontal: Int, click: ((View) -> Unit)? = null): TextView {
        val tv = TextView(context)
        tv.run {
            gravity = Gravity.CENTER
            setSingleLine()
            if (textSize != 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            if (id != 0) setTextColor(Res.getColorStateList(id))
            if (paddingHorizontal != 0) {
                setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
            }
            if (click != null) {
                onSingleClick(click)
            }
        }

        return tv
    }

    /**
     * Children fill the bar's height when a fixed bar height is configured, and wrap otherwise. A
     * weight of 0 keeps each child at its own width.
     */
    private fun getLinearParams(): LinearLayout.LayoutParams =
            LPUtil.linear(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (NavBar.config.height == 0) ViewGroup.LayoutParams.WRAP_CONTENT
                    else ViewGroup.LayoutParams.MATCH_PARENT
            ).apply { gravity = Gravity.CENTER;weight = 0f }

    /**
     * Returns the added container, or null when id is 0.
     */
    fun addImage(@DrawableRes id: Int, click: () -> Unit): ViewGroup? {
        val image = createImageView(id, OnClickListener { click() })
        if (image == null) {
            return null
        } else {
            addView(image, getLinearParams())
        }

        return image
    }

    fun add(@DrawableRes id: Int, text: CharSequence, click: (View) -> Unit): ViewGroup? = add(id, text, 0, click, false)

    /**
     * The click lambda receives the view that was clicked, which is either the icon container or
     * the whole row, depending on textClickable.
     */
    fun add(@DrawableRes id: Int, text: CharSequence, @ColorRes colorRes: Int, click: (View) -> Unit, textClickable: Boolean = false): ViewGroup? {

        val image = createImageView(id, text, colorRes, OnClickListener { click(it) }, textClickable)
        if (image == null) {
            return null
        } else {
            addView(image, getLinearParams())
        }
        return image
    }

    /**
     * 添加视图
     */
    fun add(v: View, click: ((View) -> Unit)? = null): View {
        // The caller's view gets wrap-content params, replacing any it already had, and a centre
        // gravity. A click handler is attached only when one is given.
        addView(v.apply {
            layoutParams = LPUtil.linear(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            if (click != null) {
                onSingleClick(click)
            }
        })
        return v
    }

    /**
     * 添加视图
     */
    fun add(v: View, margin: Int, click: ((View) -> Unit)? = null): View {
        // Same as the two-argument add, but the same margin is set on both the left and right
        // sides.
        addView(v.apply {
            layoutParams = LPUtil.linear(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
                leftMargin = margin
                rightMargin = margin
            }
            if (click != null) {
                onSingleClick(click)
            }
        })
        return v
    }

    /**
     * 添加视图 , 高度为MATH_PARENT
     */
    fun addWrapMatch(v: View, click: ((View) -> Unit)? = null): View {
        // Height matches the section, so a background or touch area spans the full bar height.
        addView(v.apply {
            layoutParams = LPUtil.linear(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
            if (click != null) {
                onSingleClick(click)
            }
        })
        return v
    }

    /**
     * 添加按钮
     */
    fun add(
            text: CharSequence?,
            colorId: Int = NavBar.config.textColor,
            @Dimension(unit = Dimension.SP)
            textSize: Int = NavBar.config.textSize,
            maxLength: Int = 0,
            padding: Int = NavBar.config.textPadding,
            bold: Boolean = false,
            click: ((View) -> Unit)? = null
    ): TextView {
        // Any non-zero maxLength switches on single-line end ellipsizing. Bold is drawn as fake
        // bold on the paint, not through a typeface change.
        return createTextView(textSize, colorId, padding, click).run {
            if (maxLength != 0) {
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
            }
            this.text = text
            paint.isFakeBoldText = bold
            addView(this, getLinearParams())
            this
        }
    }

    fun add(
            @StringRes
            id: Int,
            @ColorRes
            colorId: Int = NavBar.config.textColor,
            @Dimension(unit = Dimension.SP)
            textSize: Int = NavBar.config.textSize,
            maxLength: Int = 0,// 最大长度 
            padding: Int = NavBar.config.textPadding,
            bold: Boolean = false,
            click: ((View) -> Unit)? = null
    ): TextView {
        // A string id of 0 becomes null text, so the label is added empty.
        val text = if (id == 0) null else Res.getString(id)
        return add(text, colorId, textSize, maxLength, padding, bold, click)

    }

    private fun getTextLinearParams(): LinearLayout.LayoutParams {
        return LPUtil.linear(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
    }


}
