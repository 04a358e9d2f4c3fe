/*
 * A loading indicator with a white background, a spinning image and an optional message. The spin
 * starts when the view is built and is cleared on detach. On attach it is started again only if
 * the image has no animation, so adding the view again resumes spinning without stacking
 * animations.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.xa.xdk.R
import android.view.LayoutInflater

/**
 * 自定义业务 加载动画显示/加载文字显示
 */
class SASLoadingView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(R.layout.view_base_loading, this)
        findViewById<ImageView>(R.id.iv_loading).startAnimation(getRotateAnimation())
        setBackgroundResource(R.color.white)
    }

    /**
     * Rotates 0 to 360 degrees around the image's center (0.5 of its own width and height), one
     * turn per 1000 ms at constant speed, restarting from 0 forever.
     */
    private fun getRotateAnimation() = RotateAnimation(
        0F,
        360F,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f,
        RotateAnimation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
        repeatMode = Animation.RESTART
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.tv_loading).text = text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val loading = findViewById<ImageView>(R.id.iv_loading)
        // On the first attach the animation from init is still set, so nothing is started; after a
        // detach has cleared it, a new one is started.
        if (loading.animation == null) {
            loading.startAnimation(getRotateAnimation())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the endless animation once the view leaves the window.
        findViewById<ImageView>(R.id.iv_loading).clearAnimation()
    }
}
