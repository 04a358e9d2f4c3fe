/*
 * Shows a modal loading indicator made of a spinning icon and an optional message over a
 * half-dimmed background. The spin is a fresh infinite rotation started in show and cleared in
 * dismiss. setIcon can swap the image and turn the spin off, which also stops show from restarting
 * it. The message is kept in a field so initViews can apply it, and delayDismiss closes the dialog
 * after a delay and then runs an optional callback.
 */
package com.xa.xdk.ui.dialog

import android.content.Context
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.xa.xdk.R
import com.xa.xdk.ui.dialog.base.BaseDialog
import vector.ext.bind.bindView
import vector.ext.runOnMainThread
import vector.ext.view.gone
import vector.util.Res

/**
 * 加载对话框
 *
 * @param cancelable   是否可以取消
 */
class LoadingDialog(context: Context, cancelable: Boolean = true) : BaseDialog(context) {
    private val layoutContainer: LinearLayout by bindView(R.id.layout_container)
    private val loading: ImageView by bindView(R.id.iv_loading)
    private val loadText: TextView by bindView(R.id.tv_loading)
    private var title: String? = null
    private var needAnimate = true

    init {
        // Touching outside the dialog never closes it, the back key cancels it only when
        // cancelable is true, and the background behind it is dimmed to 0.5.
        setCanceledOnTouchOutside(false)
        setCancelable(cancelable)
        setDimAmount(0.5f)
    }

    override val layoutId get() = R.layout.dialog_loading_net

    override fun initViews() {
        super.initViews()
        // Applies a message that was set before the views were initialised.
        title?.also { loadText.text = it }
    }

    override fun show() {
        if (needAnimate) loading.startAnimation(rotateAnimation)
        super.show()
    }

    override fun dismiss() {
        loading.clearAnimation()
        super.dismiss()
    }

    fun setMessage(@StringRes stringId: Int) = apply {
        title = Res.getString(stringId)
        loadText?.also { it.text = title }
    }

    /**
     * needAnimate defaults to false, so calling setIcon(id) alone leaves the new icon still and
     * stops show from starting the spin.
     */
    fun setIcon(@DrawableRes resId: Int, needAnimate: Boolean = false) = apply {
        this.needAnimate = needAnimate
        loading.setImageResource(resId)
        if (needAnimate) {
            loading.startAnimation(rotateAnimation)
        } else {
            loading.clearAnimation()
        }
    }

    fun hideIcon() {
        loading.gone()
        loadText.textSize = 14f
        // Once the icon is gone, the container shrinks to wrap its content.
        layoutContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun delayDismiss(milliSecond: Long, extra: (() -> Unit)? = null) = apply {
        // extra runs right after dismiss in the same delayed block; for example,
        // delayDismiss(1500) closes the dialog 1.5 s later.
        runOnMainThread(milliSecond) {
            dismiss()
            extra?.invoke()
        }
    }

    /**
     * A new animation is built on every access; it turns the view once about its centre every 1000
     * ms, repeating forever at constant speed.
     */
    private val rotateAnimation: RotateAnimation
        get() {
            val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.duration = 1000
            rotate.repeatCount = Animation.INFINITE
            rotate.interpolator = LinearInterpolator()
            rotate.repeatMode = Animation.RESTART
            return rotate
        }
}
