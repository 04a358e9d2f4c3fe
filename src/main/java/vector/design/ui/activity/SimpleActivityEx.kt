/*
 * Base activity that wraps the subclass layout in a DecorView, styles the window and status bar,
 * and hands fragment operations to a FragmentUtil. onCreate sets things up in a fixed order:
 * window features first, then saved-state cleanup, then the content view, then the fragment
 * helper, view injection and init(). decorView is lateinit and is only assigned in onCreate, so
 * viewState, navBar, doOnLayout, doOnPreDraw and fitDialog can only be used after it. Touch
 * dispatch hides the soft keyboard on any press outside an enabled EditText. Lifecycle callbacks
 * report to Stats, and back and finish events go through InjectResultUtil.
 */
package vector.design.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import vector.R
import vector.appConfig
import vector.config.NavBarState
import vector.design.ui.UIHost
import vector.design.ui.decor.DecorView
import vector.design.ui.decor.ErrorViewEx
import vector.design.ui.decor.ViewState
import vector.design.ui.nav.NavBar
import vector.ext.flatStatusBar
import vector.ext.inflate
import vector.ext.startAnim
import vector.ext.view.doOnLayout
import vector.ext.view.doOnPreDraw
import vector.stats.Stats
import vector.util.BackHandlerHelper
import vector.util.FragmentUtil
import vector.util.IFragment
import vector.util.InjectResultUtil
import vector.util.InjectUtil
import vector.util.KeyboardUtil
import vector.util.StatusBarUtil

abstract class SimpleActivityEx : AppCompatActivity(), UIHost<SimpleActivityEx>, IFragment {

    /**
     * Holds the inflated subclass layout plus the error, empty and nav bar areas.
     */
    protected lateinit var decorView: DecorView
        private set
    /**
     * Non-null only when the activity is being recreated from saved state.
     */
    protected var savedInstanceState: Bundle? = null
        private set
    /**
     * 唯一控制 DecorView 主体部分展示的变量
     */
    var viewState: ViewState? = null
        set(value) {
            // A null assignment is ignored, so the last state stays on screen. The value goes to
            // decorView before the field is set, so assigning it before onCreate throws because
            // decorView is not yet initialized.
            if (value == null) {
                return
            }
            decorView.viewState = value
            field = value
        }
    /**
     * util class to operate on fragment in a fragment stack
     */
    private val fragmentUtil = FragmentUtil()

    /**
     * Takes the runtime subclass name, so it differs per subclass. It is null for anonymous
     * classes.
     */
    protected var TAG: String? = this::class.simpleName

    private val mEditTextViews: ArrayList<View> by lazy { ArrayList<View>() }

    /**
     * general activity context
     */
    val context: Context
        get() = this
    /**
     * Controller for NavBar
     */
    val navBar: NavBar by lazy { decorView.navBar }

    override fun getHostView(): View = decorView
    /**
     * Description Whether it will call to close soft keyboard when user clicked
     * outside of the edit text or not
     */
    protected open val autoCloseKeyboard = true

    /** Denote the statusbar theme */
    protected open val isDark: Boolean = true

    /**
     * Description Override this method to provide custom error view
     */
    protected open val errorView: ErrorViewEx?
        get() = null

    /**
     * Description Override this method to set navbar style
     *
     *
     * `null` is the default nav bar state
     */
    protected open val narBarState: NavBarState?
        get() = null


    /**
     * Defaults to the app-wide setting; subclasses can override it per screen.
     */
    protected open val enableFlatBar: Boolean
        get() = appConfig.enableFlatBar

    /**
     * Callback when host is [.onCreate]
     */
    @CallSuper
    protected override fun onCreate(savedInstanceState: Bundle?) {
        // 没标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Window features must be requested before setContentView, which is why this block runs
        // before super.onCreate and before the decor view is attached.
        window.setFormat(PixelFormat.TRANSPARENT)
        if (enableFlatBar) {
            window.flatStatusBar()
        }
        // 如果是暗色系, 黑色文字显示
        if (isDark) {
            StatusBarUtil.setTextColor(this, Color.BLACK)
        }

        // Nulling the FRAG_TAG entry before super.onCreate means the framework finds no saved
        // fragments under that key. After process recreation the screen starts with no fragments
        // and rebuilds them itself.
        if (savedInstanceState != null) {
            this.savedInstanceState = savedInstanceState
            // 内存重启, fragment 将不再恢复
            savedInstanceState.putParcelable(FRAG_TAG, null)
        }
        super.onCreate(savedInstanceState)
        // The subclass layout goes inside a DecorView, and that whole wrapper becomes the window
        // content. Tapping the error view runs retry().
        decorView = DecorView(this, inflate(layoutId))
        decorView.errorView = errorView
        decorView.errorListener = View.OnClickListener { retry() }
        setContentView(decorView)
        // Must run before any of the fragment methods below, which all forward to fragmentUtil.
        initFragmentUtil(supportFragmentManager)
        // bind injected views
        InjectUtil.bind(this)
        init()
        adjustNotchScreen()
    }

    /**
     * On API 28 and later, content may draw into the display cutout along the short screen edges.
     * Older versions keep the default behavior.
     */
    private fun adjustNotchScreen() {
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    /**
     * 点击编辑框以外的区域关闭键盘
     */
    override fun dispatchTouchEvent(me: MotionEvent?): Boolean {
        // The check only runs on ACTION_DOWN, so a drag that starts inside an EditText keeps the
        // keyboard open. The event is always passed on to super either way.
        if (autoCloseKeyboard && me != null && me.action == MotionEvent.ACTION_DOWN
                && isShouldHideKeyboard(me)) {
            val token = window.peekDecorView().windowToken
            KeyboardUtil.hideFromWindow(token)
        }
        return super.dispatchTouchEvent(me)
    }

    /**
     * 判断是否该隐藏
     */
    protected fun isShouldHideKeyboard(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // The search starts from decorView, so EditTexts outside it (for example in dialogs) are
        // not considered.
        return !clickInEditText(x, y, decorView)
    }

    /**
     * 寻找页面上是否有空间被选中
     */
    private fun clickInEditText(x: Float, y: Float, view: ViewGroup): Boolean {
        // Depth-first walk that returns on the first enabled EditText containing the point. Nested
        // ViewGroups are searched recursively.
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is EditText && child.isEnabled) {
                val l = intArrayOf(0, 0)
                child.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                val bottom = top + child.height
                val right = left + child.width
                // The bounds are strict. For an EditText at window position (100, 200) with size
                // 300x50, a press at (250, 220) counts as inside. A press at x = 100 or y = 250 is
                // on the edge and counts as outside, so the keyboard hides.
                val isClick = (x > left && x < right
                        && y > top && y < bottom)
                if (isClick) {
                    return true
                }
            } else if (child is ViewGroup) {
                val isClick = clickInEditText(x, y, child)
                if (isClick) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Runs when the error view is clicked; it does nothing unless overridden.
     */
    protected open fun retry() {
    }

    /**
     * 上一层 decorView 变化时执行, 最简单的布局方式
     */
    fun doOnLayout(action: (View) -> Unit) {
        // Forwards to decorView, so it can only be called after onCreate.
        decorView.doOnLayout(action)
    }

    /**
     * 上一层 decorView 绘制即将执行时执行
     */
    fun doOnPreDraw(action: (View) -> Unit) {
        decorView.doOnPreDraw(action)
    }

    override fun onPause() {
        super.onPause()
        // Each Stats call runs after the matching super call and passes the runtime subclass
        // simple name.
        Stats.onActivityPause(this, this.javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        Stats.onActivityResume(this, this.javaClass.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the framework teardown has finished first.
        onHostDestroy()
    }

    override fun onStart() {
        super.onStart()
        Stats.onActivityStart(this, this.javaClass.simpleName)
    }

    override fun onStop() {
        super.onStop()
        Stats.onActivityStop(this, this.javaClass.simpleName)
    }

    /**
     * Description set default transition animation on out
     */
    open fun startOutAnim() {
        startAnim(R.anim.right_in, R.anim.right_out)
    }

    /**
     * Description Set default transition animation on in
     */
    protected open fun startInAnim() {
        startAnim(R.anim.left_in, R.anim.left_out)
    }

    fun setEmptyText(text: CharSequence) {
        decorView.emptyMessage = text
    }

    protected fun fitDialog() {
        // Only changes the height of the content area to wrap_content. The layoutParams exist
        // because the view is already attached to the DecorView in onCreate.
        val lp = decorView.contentView.layoutParams
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT
        decorView.contentView.layoutParams = lp
    }

    override fun onBackPressed() {
        // If BackHandlerHelper reports the press as handled, nothing else happens. Otherwise the
        // injected result is cancelled before the default back behavior, which may finish the
        // activity.
        if (!BackHandlerHelper.handleBackPress(this)) {
            InjectResultUtil.cancel(this)
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to InjectResultUtil after the framework has handled it.
        InjectResultUtil.onResult(this, requestCode, resultCode, data)
    }

    override fun finish() {
        // Runs before super.finish, so it acts while the activity is still open.
        InjectResultUtil.bind(this)
        super.finish()
    }

    /**
     * 处理 fragmentActivity 恢复内存重启时的 bug
     */
    companion object {
        /**
         * The saved-state key whose entry onCreate clears to stop fragments being restored.
         */
        const val FRAG_TAG = "android:support:fragments"
    }

    /**
     * Each fragment method below forwards unchanged to fragmentUtil, which relies on the manager
     * given in initFragmentUtil.
     */
    override fun addFragment(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) = fragmentUtil.addFragment(layoutId, fragment, animIn, animOut)

    override fun addFragment(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) = fragmentUtil.addFragment(container, fragment, animIn, animOut)

    override fun addFragmentToStack(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) = fragmentUtil.addFragmentToStack(layoutId, fragment, animIn, animOut)

    override fun addFragmentToStack(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) = fragmentUtil.addFragmentToStack(container, fragment, animIn, animOut)

    override fun <T : Fragment> findAllFragment(clazz: Class<T>): MutableList<T>? = fragmentUtil.findAllFragment(clazz)

    override fun <T : Fragment> findFragment(clazz: Class<T>): T? = fragmentUtil.findFragment(clazz)

    override fun findFragment(tag: String): Fragment? = fragmentUtil.findFragment(tag)

    override fun hideFragment(fragment: Fragment, animIn: Int, animOut: Int) = fragmentUtil.hideFragment(fragment, animIn, animOut)

    override fun initFragmentUtil(fragmentManager: FragmentManager) = fragmentUtil.initFragmentUtil(fragmentManager)

    override fun <T : Fragment> popAllFragment(clazz: Class<T>) = fragmentUtil.popAllFragment(clazz)

    override fun popFragment() = fragmentUtil.popFragment()

    override fun removeFragment(fragment: Fragment, animIn: Int, animOut: Int) = fragmentUtil.removeFragment(fragment, animIn, animOut)

    override fun replaceFragment(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) = fragmentUtil.replaceFragment(layoutId, fragment, animIn, animOut)

    override fun replaceFragment(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) = fragmentUtil.replaceFragment(container, fragment, animIn, animOut)

    override fun replaceFragmentToStack(layoutId: Int, fragment: Fragment, animIn: Int, animOut: Int) = fragmentUtil.replaceFragmentToStack(layoutId, fragment, animIn, animOut)

    override fun replaceFragmentToStack(container: ViewGroup, fragment: Fragment, animIn: Int, animOut: Int) = fragmentUtil.replaceFragmentToStack(container, fragment, animIn, animOut)

    override fun showFragment(fragment: Fragment, animIn: Int, animOut: Int) = fragmentUtil.showFragment(fragment, animIn, animOut)
}
