/*
 * Sets up a NavBar's title, two-line title, left and right text buttons, loading spinner and
 * divider, with shortcuts callable from SimpleActivityEx and SimpleFragEx. Each setter first
 * searches its container (mid, left or right) for a child tagged with a fixed resource id. If it
 * finds one, it updates that child in place; if not, it creates the child and tags it, so repeated
 * calls reuse one view. The enable, recolor and dismiss helpers change only an already-tagged
 * child.
 */
package com.xa.xdk.ext

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.xa.xdk.R
import vector.design.ui.activity.SimpleActivityEx
import vector.design.ui.frag.SimpleFragEx
import vector.design.ui.nav.NavBar
import vector.ext.inflate
import vector.ext.view.forEachChild
import vector.ext.view.gone
import vector.ext.view.show
import vector.util.Res
import vector.util.view.LPUtil

/**
 * Activity 里的 NavBar 设置 Title
 * @param titleId 标题id
 */
inline fun SimpleActivityEx.setTitle(@StringRes titleId: Int) {
  navBar.setTitle(titleId)
}

inline fun SimpleFragEx.setTitle(@StringRes titleId: Int) {
  navBar.setTitle(titleId)
}

/**
 * Activity 里移除返回按钮
 */
inline fun SimpleActivityEx.removeBackButton() {
  navBar.removeBackButton()
}

inline fun SimpleFragEx.removeBackButton() {
  navBar.removeBackButton()
}

/**
 * NavBar 设置 Title
 */
fun NavBar.setTitle(@StringRes titleId: Int) {
  setTitle(Res.getString(titleId))
}

/**
 * NavBar 设置 标题的颜色
 */
inline fun NavBar.setTitleColor(color: Int) {
  // Only a child already tagged nav_bar_title is recolored, so call setTitle first; otherwise
  // nothing matches and the color is dropped.
  mid.forEachChild {
    if (it.id == R.id.nav_bar_title) {
      if (it is TextView) {
        it.setTextColor(color)
      }
      return@forEachChild
    }
  }
}

/**
 * NavBar 设置 Title
 */
fun NavBar.setTitle(title: String) {
  // Stays true unless mid already holds a tagged title view, in which case no new view is
  // appended.
  var add = true
  mid.forEachChild {
    if (it.id == R.id.nav_bar_title) {
      if (it is TextView) {
        it.text = title
      }
      add = false
      return@forEachChild
    }
  }
  if (add) {
    mid.add(title, bold = true)
    // The view just added by mid.add is taken to be the last child. It is tagged so later calls
    // find it, and is limited to one line of at most 15 ems, cut off with an ellipsis at the end.
    mid.getChildAt(mid.childCount - 1)?.also {
      it.id = R.id.nav_bar_title
      if (it is TextView) {
        it.isSingleLine = true
        it.ellipsize = TextUtils.TruncateAt.END
        it.maxEms = 15
      }
    }
  }
}

/**
 * NavBar 设置 多行Title
 * @param titleId 标题id
 * @param secondaryTitleId 副标题id
 * @param horizontalMargin 2 sides margin
 */
inline fun NavBar.setMultiTitle(@StringRes titleId: Int, @StringRes secondaryTitleId: Int, horizontalMargin: Int = 0){
  setMultiTitle(Res.getString(titleId), Res.getString(secondaryTitleId), horizontalMargin)
}

fun NavBar.setMultiTitle(title: String, secondaryTitle: String, horizontalMargin: Int = 0) {
  var add = true
  // Fills both text views of the two-line layout; shared by the update path and the creation path.
  val setupMultiTitle: (View) -> Unit = { multiTitleRootView ->
    multiTitleRootView.findViewById<TextView>(R.id.tv_title).text = title
    multiTitleRootView.findViewById<TextView>(R.id.tv_sub_title).text = secondaryTitle
  }
  mid.forEachChild {
    if (it.id == R.id.nav_bar_multi_title) {
      setupMultiTitle(it)
      add = false
      return@forEachChild
    }
  }
  if (add) {
    // Tagged with nav_bar_multi_title before it is added, so a later call updates this layout
    // instead of adding a second one.
    val titleLayout = View.inflate(context, R.layout.layout_multi_title, null).also {
      it.id = R.id.nav_bar_multi_title
      setupMultiTitle(it)
    }
    //if margin not add, no need space around linear layout
    if(horizontalMargin == 0){
      mid.addView(titleLayout)
    }else{
      // A non-zero margin gives centered params with equal side margins; for example,
      // horizontalMargin 16 leaves 16 px on each side.
      mid.addView(titleLayout, LPUtil.linear(-2, -1).apply {
        gravity = Gravity.CENTER
        leftMargin = horizontalMargin
        rightMargin = horizontalMargin
      })
    }
  }
}

/**
 * 设置 左侧文字
 */
fun NavBar.setLeftText(@StringRes titleId: Int, click: (() -> Unit)? = null) {
  setLeftText(Res.getString(titleId), click)
}

/**
 * 设置 左侧按钮
 */
fun NavBar.setLeftText(title: String, click: (() -> Unit)? = null) {
  var add = true
  left.forEachChild {
    if (it.id == R.id.nav_bar_left_title) {
      if (it is TextView) {
        it.text = title
      }
      add = false
      return@forEachChild
    }
  }
  if (add) {
    // The color and click are applied only when the view is created, and later calls change only
    // the text; a null click makes a tap do nothing.
    left.add(title, R.color.selector_btn_cancel_normal_text) { click?.invoke() }
    left.getChildAt(left.childCount - 1).id = R.id.nav_bar_left_title
  }
}

fun NavBar.setRightText(@StringRes titleId: Int, color: Int = R.color.selector_btn_ok_normal_text, isBold: Boolean = true, click: (() -> Unit)? = null) {
  setRightText(Res.getString(titleId), color, isBold, click)
}

/**
 * 设置 右侧按钮
 */
fun NavBar.setRightText(title: String, color: Int = R.color.selector_btn_ok_normal_text, isBold: Boolean = true, click: (() -> Unit)? = null) {
  var add = true
  right.forEachChild {
    if (it.id == R.id.nav_bar_right_title) {
      if (it is TextView) {
        it.text = title
      }
      add = false
      return@forEachChild
    }
  }
  if (add) {
    // The color, boldness and click apply only on creation; if the right text already exists, only
    // its text changes.
    right.add(title, color, bold = isBold) {click?.invoke() }
    right.getChildAt(right.childCount - 1).id = R.id.nav_bar_right_title
  }
}

/**
 * 显示NavBar旋转等待菊花
 */
fun NavBar.showLoading() {
  var add = true
  mid.forEachChild {
    // An existing spinner is shown again rather than inflated a second time.
    if (it.id == R.id.nav_bar_loading) {
      it.show()
      add = false
      return@forEachChild
    }
  }
  if (add) {
    addLoading(this)
  }
}

/**
 * 隐藏NavBar旋转等待菊花
 */
fun NavBar.dismissLoading() {
  mid.forEachChild {
    if (it.id == R.id.nav_bar_loading) {
      it.gone()
      return@forEachChild
    }
  }
}

/**
 * 添加旋转菊花
 */
private fun addLoading(navBar: NavBar) {
  navBar.mid.apply {
    val view = navBar.context.inflate(R.layout.layout_progress_bar).apply {
      id = R.id.nav_bar_loading
    }
    // Inserted as the first child of mid, ahead of any title, and sized 25 by 24 dp converted to
    // pixels.
    addView(view, 0, ViewGroup.LayoutParams(Res.dp2px(25f), Res.dp2px(24f)))
  }
}

/**
 * 设置 右侧按钮的Enable
 */
fun NavBar.setRightTextEnable(enable: Boolean) {
  right.forEachChild {
    if (it.id == R.id.nav_bar_right_title) {
      // Does nothing if setRightText has not yet created the button.
      it.isEnabled = enable
      return@forEachChild
    }
  }
}

/**
 * 设置 左侧按钮的Enable
 */
fun NavBar.setLeftTextEnable(enable: Boolean) {
  left.forEachChild {
    if (it.id == R.id.nav_bar_left_title) {
      it.isEnabled = enable
      return@forEachChild
    }
  }
}

/**
 * 隐藏NavBar的线
 */
inline fun NavBar.hideDivider() {
  // divider is nullable; when it is absent, nothing happens.
  divider?.gone()
}

/**
 * 显示NavBar的线
 */
inline fun NavBar.showDivider() {
  divider?.show()
}
