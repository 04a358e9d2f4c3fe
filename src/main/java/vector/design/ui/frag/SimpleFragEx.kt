/*
 * A base Fragment that wraps the layout from layoutId in a DecorView and exposes its nav bar, view
 * state, empty text and error retry hook. onCreateView builds the decor only once. init then runs
 * from onViewCreated or, when useLazyLoad is set, from the first visible hint, and initComplete
 * stops it running again. Activity results go through the outermost SimpleFragEx ancestor: the
 * fragment that starts a request records itself there, and onActivityResult passes the result to
 * that recorded child once and then clears it. Each visibility change also calls onVisible or
 * onInvisible and reports to Stats.
 */
package vector.design.ui.frag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import vector.config.NavBarState
import vector.design.ui.UIHost
import vector.design.ui.decor.DecorView
import vector.design.ui.decor.ErrorViewEx
import vector.design.ui.decor.ViewState
import vector.design.ui.nav.NavBar
import vector.ext.inflate
import vector.stats.Stats
import vector.util.BackHandlerHelper
import vector.util.FragmentBackHandler
import vector.util.FragmentUtil
import vector.util.IFragment
import vector.util.InjectResultUtil
import vector.util.InjectUtil

abstract class SimpleFragEx : Fragment(), UIHost<SimpleFragEx>, FragmentBackHandler, IFragment by FragmentUtil() {

    /**
     * Holds the bundle from the latest onCreateView call, and is null on a fresh start.
     */
    var savedInstanceState: Bundle? = null
        private set

    protected lateinit var decorView: DecorView

    override fun getHostView(): View = decorView

    /**
     * Lazy, so the first read must come after onCreateView has set decorView, or the lateinit
     * access throws.
     */
    val navBar: NavBar by lazy { decorView.navBar }

    /**
     * 加载状态布局相关
     */
    @Suppress("MemberVisibilityCanPrivate")
    protected open val narBarState: NavBarState?
        get() = null

    @Suppress("MemberVisibilityCanPrivate")
    protected open val errorView: ErrorViewEx?
        get() = null


    fun setEmptyText(text: CharSequence) {
        decorView.emptyMessage = text
    }

    protected var TAG: String? = this::class.simpleName

    /**
     * Cached outermost SimpleFragEx ancestor set by findRootFragment, and stays null for a
     * top-level fragment.
     */
    private var fragRoot: SimpleFragEx? = null

    /**
     * The fragment that started the pending activity request, which onActivityResult consumes and
     * clears.
     */
    private var fragChild: SimpleFragEx? = null

    open val useLazyLoad = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.savedInstanceState = savedInstanceState
        // The decor is kept when the view is recreated, so returning from the back stack reuses
        // the same tree instead of inflating again.
        if (!::decorView.isInitialized) {
            initDecorView()
        }
        return decorView
    }


    private fun initDecorView() {
        InjectUtil.bind(this)
        val context = requireContext()
        val v = context.inflate(layoutId)
        //setDecorView
        decorView = DecorView(context, v)
        //setErrorView
        if (errorView != null) {
            decorView.errorView = errorView
        }
        //set error retry listener
        decorView.errorListener = View.OnClickListener { retry() }

    }

    protected open fun retry() {
    }


    /**
     * A null assignment is ignored, so neither decorView nor the field changes and a read returns
     * the last non-null state.
     */
    var viewState: ViewState? = null
        set(value) {
            value?.let {
                decorView.viewState = it
                field = it
            }
        }


    private var initComplete = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With lazy loading, init runs here only if a visible hint has already arrived, and
        // otherwise handleVisibleChanged starts it later.
        if (!initComplete) {
            if (useLazyLoad) {
                //懒加载时：若fragment对用户可见，直接触发初始化
                if (nativeIsVisible) {
                    init()
                }
            } else {
                init()
            }
        }
    }

    override fun init() {

        // When fragmentManager is null the FragmentUtil setup is skipped, but the UIHost init
        // still runs.
        val manager = fragmentManager
        manager?.let {
            initFragmentUtil(manager)
        }
        super<UIHost>.init()

        initComplete = true
    }


    private var nativeIsVisible = false

    //fragment的可见状态变化，true:可见，false:不可见
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        handleVisibleChanged(isVisibleToUser) //处理可见性
    }

    private fun handleVisibleChanged(visible: Boolean) {
        nativeIsVisible = visible
        //延迟加载相关处理
        if (useLazyLoad) {
            //如果设置需要进行延迟加载，初始化触发在Visible加载的时候
            if (visible && host != null && !initComplete) {
                // host must be non-null, so hints that arrive while detached only update
                // nativeIsVisible, and initComplete limits init to one call.
                init()
            }
        }

        if (visible){
            onVisible()
            // Uses the runtime class name, so each subclass reports under its own name.
            Stats.onFragmentVisible(context, this::class.java.simpleName)
        }else{
            onInvisible()

            Stats.onFragmentInvisible(context, this::class.java.simpleName)
        }
    }


    /**
     * 可见时调用
     */
    open fun onVisible() {}

    /**
     * 不可见时调用
     */
    open fun onInvisible() {}

    open fun <V: View> findViewById(id: Int) = decorView.findViewById<V>(id)

    /**
     * view初始化完成在执行action
     */
    fun doOnLayout(action: (view: View) -> Unit) {
        val view = decorView
        // A view that is laid out with no pending request already has its final size, so the
        // action runs at once, and otherwise it waits for the next layout pass.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            action(view)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener before the action means the action runs only once.
                    v.removeOnLayoutChangeListener(this)
                    action(v)
                }
            })
        }
    }

    /**
     * view初始化完成在执行action
     */
    fun doOnPreDraw(action: (view: View) -> Unit) {
        val view = decorView
        val vto = view.viewTreeObserver
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                action(view)
                // The captured observer can die when the view tree changes, and then removal goes
                // through the view's current observer.
                if (vto.isAlive) {
                    vto.removeOnPreDrawListener(this)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                }
                // Returning true lets the frame draw as usual.
                return true
            }
        }
        vto.addOnPreDrawListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        onHostDestroy()
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        this.startActivityForResult(intent, requestCode, this)
    }

    private fun startActivityForResult(intent: Intent, requestCode: Int, fragChild: SimpleFragEx) {
        findRootFragment()
        (fragRoot ?: this).saveResponseChild(fragChild)
        super.startActivityForResult(intent, requestCode)
    }

    override fun onBackPressed(): Boolean {
        return BackHandlerHelper.handleBackPress(this)
    }

    /**
     * 保存当前Activity发起请求的Fragment
     */
    fun saveResponseChild(fragment: SimpleFragEx) {
        fragChild = fragment
    }

    fun findRootFragment() {
        if (fragRoot == null) {
            // Every ancestor must be a SimpleFragEx or this cast fails, and the loop climbs until
            // parentFragment is null, so A > B > C yields A for C.
            fragRoot = parentFragment as SimpleFragEx?
            if (fragRoot != null) {
                while (fragRoot!!.parentFragment != null) {
                    fragRoot = fragRoot!!.parentFragment as SimpleFragEx?
                }
            }
        }
    }

    @Deprecated("")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // fragChild is cleared before the callbacks, so a later result without a new request is
        // handled by this fragment itself.
        if (fragChild != null) {
            fragChild?.let {
                fragChild = null
                it.onResultData(requestCode, resultCode, data)
                InjectResultUtil.onResult(it, requestCode, resultCode, data)
            }
        } else {
            onResultData(requestCode, resultCode, data)
            InjectResultUtil.onResult(this, requestCode, resultCode, data)
        }
    }

    //Activity 回调的数据会通过 onResultData(requestCode, resultCode, data) 返回。
    open fun onResultData(requestCode: Int, resultCode: Int, data: Intent?) {}

    open fun exitActivity() {
        // Finish only when attached and not already finishing.
        if (activity != null && !activity!!.isFinishing) {
            activity?.finish()
        }
    }
}
