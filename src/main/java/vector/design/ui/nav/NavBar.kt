/*
 * Builds a navigation bar from the shared NavBarConfig: it sets the background, adds an optional
 * spacer the height of the status bar, then adds the left, right and middle layouts and an
 * optional divider. NavBar.init must run before any NavBar is built, because the constructor reads
 * the lateinit config at once. The back button gets a fixed id when it is added, so
 * removeBackButton can find it again later.
 */
package vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import vector.R
import vector.appConfig
import vector.config.NavBarConfig
import vector.ext.activity
import vector.ext.view.forEachChild
import vector.util.Res
import vector.util.UIUtil
import vector.util.view.LPUtil
import vector.util.view.ViewUtil

class NavBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Shared by every NavBar, and set only through init; reading it before init throws
         * UninitializedPropertyAccessException.
         */
        lateinit var config: NavBarConfig
            private set

        fun init(config: NavBarConfig) {
            Companion.config = config
        }
    }

    val left by lazy { LeftLayout(context) }
    val mid by lazy { MidLayout(context) }
    val right by lazy { RightLayout(context) }

    private var flatBar: View? = null
    var divider: View? = null

    init {
        id = R.id.nav_bar

        // A value of 0 means the resource is unset, and bgRes wins when both are set.
        if (config.bgRes != 0) {
            setBackgroundResource(config.bgRes)
        } else if (config.bgColorRes != 0) {
            setBackgroundColor(Res.getColor(config.bgColorRes))
        }

        // The spacer is as tall as the status bar and has no position rules, so it sits at the top
        // of the bar.
        if (appConfig.enableFlatBar) {
            val h = UIUtil.statusBarHeight
            flatBar = ViewUtil.inflateSpaceViewPx(h)
            flatBar?.id = R.id.flat_bar
            addView(flatBar, LPUtil.relative(ViewGroup.LayoutParams.MATCH_PARENT, h))
        }

        //layout
        val leftLayout = left
        // The back button goes into the left layout before that layout is attached, so it is that
        // layout's first child.
        if (config.addBackButton) {
            addBackButton()
        }

        addView(leftLayout, left.params())
        addView(right, right.params())
        // The middle layout is added last, so where it overlaps the left or right layout it draws
        // on top.
        addView(mid, mid.params())

        //divider
        val dividerHeight = config.dividerHeight
        if (dividerHeight != 0) {
            val divider = View(context)
            divider.id = R.id.nav_bar_divider
            if (config.dividerColorRes != 0) {
                divider.setBackgroundResource(config.dividerColorRes)
            }

            this.divider = divider

            val lp = LPUtil.relative(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight)
            // The divider's bottom edge lines up with the bottom of the middle layout.
            lp.addRule(ALIGN_BOTTOM, mid.id)
            addView(this.divider, lp)
        }
    }


    /**
     * alpha uses the Drawable range of 0 to 255 and is applied to the bar background and, if
     * present, the divider.
     */
    fun setBackgroundAlpha(alpha: Int) {
        background.alpha = alpha
        divider?.background?.alpha = alpha
    }

    /**
     * Removes every child of the left layout that has the back-button id, and does nothing if
     * there are none.
     */
    fun removeBackButton() {
        // Walks a copy of the children, so a removal does not shift those still to come.
        (0 until left.childCount).map(left::getChildAt).forEach {
            if (it.id == R.id.nav_bar_back) {
                left.removeView(it)
            }
        }
    }

    /**
     * The spacer exists only when the flat bar is enabled, so the check matches how init added it.
     */
    fun disableFlatBar() {
        if (appConfig.enableFlatBar) {
            removeView(flatBar)
        }
    }


    private fun addBackButton() {
        left.addImage(config.backButtonDrawableRes) {
            context.activity?.onBackPressed()
        }
        // The id is put on the last child of the left layout, which is taken to be the image
        // addImage just appended.
        left.getChildAt(left.childCount - 1).id = R.id.nav_bar_back //保存下id，如果销毁，可以拿到并且移除
    }

}
