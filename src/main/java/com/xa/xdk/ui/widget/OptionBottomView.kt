/*
 * A bottom option button that switches between an enabled look and a disabled look, each with its
 * own text, text color and optional icon. The init block reads both looks and two flags from XML
 * attributes, then picks a look; setDoStatus and setAlwaysShowOptionDoStatus pick it again later.
 * The appearance setters only store values, which show up the next time a look is applied.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.xa.xdk.R
import vector.ext.view.onSingleClick
import vector.util.Res

/**
 * 自定义业务 底部按钮
 */
class OptionBottomView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * -1 marks no icon: canDo and dissCanDo then leave the ImageView's current drawable unchanged.
     */
    private var canDoIcon = -1
    private var dissDoIcon = -1
    private var canDoTextColor = Color.parseColor("#ff4d4d4d")
    private var dissDoTextColor = Color.parseColor("#664d4d4d")

    private var canDoText = ""
    private var dissDoText = ""

    /**
     * Whether the option is currently doable; it gates the click callback and, together with
     * alwaysShowOptionDoStatus, selects the look.
     */
    private var initDoStatus = false
    /**
     * When true, the enabled look is shown whatever initDoStatus is, but clicks are still ignored
     * while initDoStatus is false.
     */
    private var alwaysShowOptionDoStatus = false
    /**
     * Invoked from the single-click listener only while initDoStatus is true.
     */
    var canDoClickAction: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.sas_option_bottom_view, this)
        // Unset attributes keep the field defaults above; the TypedArray is recycled once all
        // values are read.
        context.obtainStyledAttributes(attrs, R.styleable.SASOptionBottomView).also {
            dissDoIcon = it.getResourceId(R.styleable.SASOptionBottomView_dissSrc, dissDoIcon)
            canDoIcon = it.getResourceId(R.styleable.SASOptionBottomView_canSrc, canDoIcon)
            // Both texts are read from the same android:text attribute, so from XML they start out
            // equal; setCanDoText and setDissDoText can set them apart.
            canDoText = it.getString(R.styleable.SASOptionBottomView_android_text) ?: canDoText
            dissDoText = it.getString(R.styleable.SASOptionBottomView_android_text) ?: dissDoText
            dissDoTextColor = it.getColor(R.styleable.SASOptionBottomView_dissTextColor, dissDoTextColor)
            canDoTextColor = it.getColor(R.styleable.SASOptionBottomView_canTextColor, canDoTextColor)
            initDoStatus = it.getBoolean(R.styleable.SASOptionBottomView_initSASOptionStatus, false)
            alwaysShowOptionDoStatus = it.getBoolean(R.styleable.SASOptionBottomView_alwaysShowOptionDo, false)
            it.recycle()
        }
        findViewById<ConstraintLayout>(R.id.bottom_layout).onSingleClick {
            // The status is checked at click time, so a later setDoStatus(false) blocks the
            // callback without removing the listener.
            if (!initDoStatus) return@onSingleClick
            canDoClickAction?.invoke()
        }
        // Example: initSASOptionStatus=false with alwaysShowOptionDo=false gives the disabled
        // look; if either is true the enabled look is used.
        if (!initDoStatus && !alwaysShowOptionDoStatus) dissCanDo() else canDo()
    }

    /**
     * Stored only; the icon appears the next time canDo runs, for example through
     * setDoStatus(true).
     */
    fun setCanDoIcon(@DrawableRes icon: Int) {
        this.canDoIcon = icon
    }

    fun setDissDoIcon(@DrawableRes icon: Int) {
        this.dissDoIcon = icon
    }

    fun setCanDoTextColor(@ColorInt color: Int) {
        this.canDoTextColor = color
    }

    fun setDissDoTextColor(@ColorInt color: Int) {
        this.dissDoTextColor = color
    }

    fun setDissDoText(text: String) {
        this.dissDoText = text
    }

    fun setCanDoText(text: String) {
        this.canDoText = text
    }
    /**
     * Applies the enabled look and enables the clickable container; bottom_tv and bottom_icon are
     * looked up again on every call.
     */
    private fun canDo() {
        findViewById<ConstraintLayout>(R.id.bottom_layout).setEnabled(true)
        findViewById<TextView>(R.id.bottom_tv).text = canDoText
        findViewById<TextView>(R.id.bottom_tv).setTextColor(canDoTextColor)
        if (canDoIcon != -1) findViewById<ImageView>(R.id.bottom_icon).setImageResource(canDoIcon)
    }

    private fun dissCanDo() {
        findViewById<ConstraintLayout>(R.id.bottom_layout).setEnabled(false)
        findViewById<TextView>(R.id.bottom_tv).text = dissDoText
        findViewById<TextView>(R.id.bottom_tv).setTextColor(dissDoTextColor)
        if (dissDoIcon != -1) findViewById<ImageView>(R.id.bottom_icon).setImageResource(dissDoIcon)
    }

    fun setDoStatus(canDo: Boolean) {
        initDoStatus = canDo
        // Example: with alwaysShowOptionDoStatus true, setDoStatus(false) still shows the enabled
        // look while clicks stay blocked.
        if (alwaysShowOptionDoStatus || canDo) {
            canDo()
            return
        }
        dissCanDo()
    }

    fun setAlwaysShowOptionDoStatus(status: Boolean) {
        alwaysShowOptionDoStatus = status
        // Applies the current doable state again so the new flag takes effect at once.
        setDoStatus(initDoStatus)
    }

    fun setIconColorFilter(@ColorInt iconColor: Int) {
        findViewById<ImageView>(R.id.bottom_icon).setColorFilter(iconColor)
    }

    /**
     * Sets the selected state on icon and text so selector drawables and color state lists can
     * react; the doable state is left as it is.
     */
    fun setStatus(isSelected: Boolean){
        findViewById<ImageView>(R.id.bottom_icon).isSelected = isSelected
        findViewById<TextView>(R.id.bottom_tv).isSelected = isSelected
    }

    /**
     * Sets icon, color state list and text straight from resources, bypassing the stored can and
     * diss values, so a later setDoStatus call replaces them.
     */
    fun setStyle(iconResId:Int,textColorResId:Int,textStringResId:Int){
        findViewById<ImageView>(R.id.bottom_icon).setImageResource(iconResId)
        findViewById<TextView>(R.id.bottom_tv).setTextColor(Res.getColorStateList(textColorResId))
        findViewById<TextView>(R.id.bottom_tv).setText(textStringResId)
    }
}
