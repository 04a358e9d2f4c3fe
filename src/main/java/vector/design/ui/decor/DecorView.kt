/*
 * A vertical layout that wraps one content view and switches between content, loading, error and
 * empty views as viewState changes. Each state view is created on first use, either by reflection
 * from the class named in appConfig or from a built-in default. It is then inserted just after the
 * nav bar, if one exists. The nav bar is created lazily and always goes at index 0, above
 * everything else.
 */
package vector.design.ui.decor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import vector.R
import vector.appConfig
import vector.design.ui.nav.NavBar
import vector.ext.view.gone
import vector.ext.view.show
import vector.util.ReflectUtil
import vector.util.Res
import vector.util.view.LPUtil

class DecorView @JvmOverloads constructor(
    context: Context,
    val contentView: View,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set once errorView has been attached. An errorView assigned from outside stays detached
     * until the first ERROR state.
     */
    private var addErrorView = false

    var errorView: ErrorViewEx? = null
    var emptyView: View? = null
    var loadingView: View? = null
    /**
     * Copied onto the error view only when newError attaches it, so changing this later does not
     * update an error view that is already attached.
     */
    var errorListener: View.OnClickListener? = null

    /**
     * Applied only when the empty view is first created, so it must be set before the first EMPTY
     * state.
     */
    var emptyMessage: CharSequence? = null

    internal var isNavBarInitialized = false

    var viewState: ViewState = ViewState.NORMAL
        set(value) {
            // Repeating the current state does nothing. Because the initial state is NORMAL,
            // setting NORMAL first neither shows nor hides anything.
            if (field == value) return
            field = value

            // Each branch creates its view if needed, shows it and hides the other three.
            when (value) {
                ViewState.NORMAL -> {
                    show(contentView)
                    gone(errorView)
                    gone(loadingView)
                    gone(emptyView)
                }

                ViewState.LOADING -> {
                    newLoading()
                    show(loadingView)
                    gone(contentView)
                    gone(errorView)
                    gone(emptyView)
                }

                ViewState.ERROR -> {
                    newError()
                    show(errorView)
                    gone(contentView)
                    gone(loadingView)
                    gone(emptyView)
                }

                ViewState.EMPTY -> {
                    newEmpty()
                    show(emptyView)
                    gone(contentView)
                    gone(loadingView)
                    gone(errorView)
                }
            }
        }

    internal val navBar: NavBar by lazy {
        NavBar(context).also {
            // Index 0 places the bar above the content. The flag it sets makes add() insert state
            // views after it.
            addView(it, 0, LPUtil.linear(-1, -2))
            isNavBarInitialized = true
        }
    }

    /**
     * 状态视图的高度，-1 时填满父布局
     */
    var stateViewHeight = -1

    init {
        orientation = VERTICAL
        layoutParams = LPUtil.viewGroup(-1, -1)
        // When both resources are 0, no background is set.
        appConfig.run {
            //1、主题优先级最高
            if (bgRes != 0) {
                setBackgroundResource(bgRes)
            } else if (bgColorRes != 0) {
                setBackgroundColor(Res.getColor(bgColorRes))
            }
        }
        addView(contentView, LPUtil.linear(-1, -1))
    }

    private fun newError() {
        if (null == errorView) {
            // If newInst returns null, the else branch falls back to ErrorViewImpl.
            errorView =
                if (null == appConfig.errorView) ErrorViewImpl(context) else ReflectUtil.newInst(
                    appConfig.errorView!!,
                    context
                ) as ErrorViewEx?

            if (errorView != null) {
                errorView?.listener = errorListener
                add(errorView!!)
            } else {
                errorView = ErrorViewImpl(context).apply {
                    listener = errorListener
                }
                add(errorView!!)
            }

            addErrorView = true
        } else if (!addErrorView) {
            errorView?.listener = errorListener
            add(errorView!!)
            addErrorView = true
        }
    }

    private fun newLoading() {
        if (null == loadingView) {
            // If appConfig names no class, or newInst returns null, a LoadingView is used instead.
            val view = appConfig.loadingView?.let {
                ReflectUtil.newInst(it, context) as View?
            } ?: LoadingView(context)
            loadingView = view
            add(view)
        }
    }

    private fun newEmpty() {
        if (null == emptyView) {
            emptyView = appConfig.emptyView?.let {
                ReflectUtil.newInst(it, context) as View?
            } ?: EmptyView(context)

            // Only views that contain R.id.empty_view_message receive the message. The default
            // EmptyView's TextView has no id, so it keeps its own text.
            if (null != emptyMessage && null != emptyView) {
                emptyView!!.findViewById<TextView>(R.id.empty_view_message)?.let {
                    it.text = emptyMessage
                }
            }

            add(emptyView!!)
        }
    }

    private fun add(v: View) {
        // For example, stateViewHeight 300 gives full width and 300 height, while -1 makes the
        // view fill both ways.
        val param = if (stateViewHeight == -1) {
            LPUtil.linear(-1, -1)
        } else {
            LPUtil.linear(-1, stateViewHeight)
        }
        // Inserting at 1 with a nav bar, otherwise 0, puts the state view after the bar and before
        // the content and any earlier state views. Since only one view is visible, the order does
        // not change what is shown.
        addView(v, if (isNavBarInitialized) 1 else 0, param)
    }
}
