/*
 * Shows a bottom action row whose text, text colour and icon switch between an enabled look and a
 * disabled look. The init block inflates the layout, reads starting values from the
 * SASHOptionBottomView attributes, registers the click handler and applies one look; setDoStatus
 * switches looks later. The setters only store values, so their values reach the screen at the
 * next setDoStatus call. Clicks reach canDoClickAction only while initDoStatus is true, even when
 * alwaysShowOptionDoStatus keeps the enabled look.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.xa.xdk.R
import vector.ext.view.onSingleClick

class HOptionBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * -1 means no icon was given; canDo and dissCanDo then leave the layout's current image alone.
     */
    private var canDoIcon = -1
    private var dissDoIcon = -1

    private var canDoTextColor = Color.parseColor("#ff4d4d4d")
    private var dissDoTextColor = Color.parseColor("#ff333333")

    private var canDoText = ""
    private var dissDoText = ""

    private var initDoStatus: Boolean = false
    private var alwaysShowOptionDoStatus: Boolean = false

    var canDoClickAction: (() -> Unit)? = null

    init {
        // Inflating comes first because the findViewById calls below look up views from this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.sas_h_option_bottom_view, this)
        val rec = context.obtainStyledAttributes(attrs, R.styleable.SASHOptionBottomView)

        dissDoIcon = rec.getResourceId(R.styleable.SASHOptionBottomView_dissSrc, dissDoIcon)
        canDoIcon = rec.getResourceId(R.styleable.SASHOptionBottomView_canSrc, canDoIcon)

        // Both texts are read from the same android:text attribute, so they start equal unless a
        // setter changes one.
        canDoText = rec.getString(R.styleable.SASHOptionBottomView_android_text) ?: canDoText
        dissDoText = rec.getString(R.styleable.SASHOptionBottomView_android_text) ?: dissDoText

        dissDoTextColor = rec.getColor(R.styleable.SASHOptionBottomView_dissTextColor, dissDoTextColor)
        canDoTextColor = rec.getColor(R.styleable.SASHOptionBottomView_canTextColor, canDoTextColor)

        initDoStatus = rec.getBoolean(R.styleable.SASHOptionBottomView_initSASOptionStatus, false)
        alwaysShowOptionDoStatus = rec.getBoolean(R.styleable.SASHOptionBottomView_alwaysShowOptionDo, false)
        // recycle returns the TypedArray, so rec must not be read after this line.
        rec.recycle()

        findViewById<ConstraintLayout>(R.id.bottom_layout).onSingleClick {
            // 仅在可操作状态下回调
            if (initDoStatus) {
                canDoClickAction?.invoke()
            }
        }

        // With alwaysShowOptionDoStatus set, the enabled look is shown even when initDoStatus is
        // false.
        if (!initDoStatus && !alwaysShowOptionDoStatus) {
            dissCanDo()
        } else {
            canDo()
        }
    }

    fun setCanDoIcon(icon: Int) {
        this.canDoIcon = icon
    }

    fun setDissDoIcon(icon: Int) {
        this.dissDoIcon = icon
    }

    fun setCanDoTextColor(color: Int) {
        this.canDoTextColor = color
    }

    fun setDissDoTextColor(color: Int) {
        this.dissDoTextColor = color
    }

    fun setDissDoText(text: String) {
        this.dissDoText = text
    }

    fun setCanDoText(text: String) {
        this.canDoText = text
    }

    private fun canDo() {
        findViewById<ConstraintLayout>(R.id.bottom_layout).isEnabled = true
        findViewById<TextView>(R.id.bottom_tv).text = canDoText
        findViewById<TextView>(R.id.bottom_tv).setTextColor(canDoTextColor)
        if (canDoIcon != -1) {
            findViewById<ImageView>(R.id.bottom_icon).setImageResource(canDoIcon)
        }
    }

    private fun dissCanDo() {
        findViewById<ConstraintLayout>(R.id.bottom_layout).isEnabled = false
        findViewById<TextView>(R.id.bottom_tv).text = dissDoText
        findViewById<TextView>(R.id.bottom_tv).setTextColor(dissDoTextColor)
        if (dissDoIcon != -1) {
            findViewById<ImageView>(R.id.bottom_icon).setImageResource(dissDoIcon)
        }
    }

    fun setDoStatus(canDo: Boolean) {
        this.initDoStatus = canDo

        // The stored status still changes here, so the click gate follows canDo even while the
        // look stays enabled.
        if (alwaysShowOptionDoStatus) {
            canDo()
        } else {
            if (canDo) {
                canDo()
            } else {
                dissCanDo()
            }
        }

    }

}
