/*
 * A centred progress indicator whose animation runs only while this container is visible and
 * attached. Visibility changes start or stop it and record the state in isStart, so that
 * re-attaching to a window can resume it. The background comes from appConfig, and a drawable
 * resource wins over a colour resource.
 */
package vector.design.ui.decor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import vector.R
import vector.appConfig
import vector.ext.inflate
import vector.util.Res
import vector.util.view.LPUtil
import vector.view.IProgressView

class LoadingView : RelativeLayout {

    private var isStart = false
        private set

    /**
     * The first access inflates layout_progress, which must yield an IProgressView, and adds it as
     * a centred square child sized by loading_icon_size.
     */
    private val pv : IProgressView by lazy{
        val view:IProgressView = context.inflate(R.layout.layout_progress) as IProgressView
        val size = Res.getDimen(R.dimen.loading_icon_size)
        val params = LPUtil.relative(size.toInt(),size.toInt())
        params.addRule(CENTER_IN_PARENT)
        addView(view as View,params)
        view
    }

    /**
     * This also fires when an ancestor's visibility changes, so hiding a parent stops the
     * indicator as well.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when(visibility){
            View.VISIBLE -> start()
            View.INVISIBLE,View.GONE -> stop()
        }
    }

    private fun start() {
        isStart = true
        pv.start()
    }

    private fun stop(){
        isStart = false
        pv.stop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Touching pv here inflates the indicator if nothing has used it yet.
        pv.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isStart){
            pv.start()
        }
    }

    constructor(context: Context) : this(context,null)
    constructor(context: Context,attrs: AttributeSet?) : this(context,attrs,0)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int) : super(context,attrs,defStyleAttr){
        val config = appConfig
        if (config.bgRes != 0){
            setBackgroundResource(config.bgRes)
        }else if (config.bgColorRes != 0){
            setBackgroundColor(Res.getColor(config.bgColorRes))
        }
    }
}
