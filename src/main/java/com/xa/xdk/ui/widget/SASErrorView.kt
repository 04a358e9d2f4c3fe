/*
 * An error view built on ErrorViewEx that supplies layout_error as its layout, applies the
 * app-wide background from getAppConfig when one is set, and passes tv_retry to retryWith. Callers
 * can also change the root background or hide the error icon.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.xa.xdk.R
import vector.design.ui.decor.ErrorViewEx
import vector.ext.bind.bindView
import vector.ext.view.gone
import vector.getAppConfig

/**
 * 自定义业务 错误显示
 */
class SASErrorView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ErrorViewEx(context, attrs, defStyleAttr) {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    private val layoutRoot: View by bindView(R.id.layout_root)
    private val ivError: ImageView by bindView(R.id.iv_icon)
    private val tvRetry: View by bindView(R.id.tv_retry)

    override val layoutId get() = R.layout.layout_error

    init {
        // A bgRes of 0 means no configured background, so in that case the view keeps its own.
        val appConfig = getAppConfig()
        //背景
        if (appConfig.bgRes != 0) {
            setBackgroundResource(appConfig.bgRes)
        }
        retryWith(tvRetry)
    }

    /**
     * Changes layout_root's background, which is separate from the background set on this view in
     * init.
     */
    fun setRootBackgroundResource(@DrawableRes resId: Int) {
        layoutRoot.setBackgroundResource(resId)
    }

    /**
     * 隐藏图片
     */
    fun goneErrorIcon() {
        ivError.gone()
    }
}
