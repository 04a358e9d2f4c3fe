/*
 * A list row with a title, a content text in a chosen color and an optional description, plus a
 * callback for the whole item and one for the more icon. Nearly all state lives in the inflated
 * child views: getters read them back, and setters write them and set their visibility. The two
 * click flags and the stored callbacks are the only state kept here. The constructor inflates the
 * layout, reads the styled attributes and applies them through the same setters callers use. Each
 * click listener is installed only when its callback is set, and it checks its flag on every
 * click.
 */
package com.ralranix.support.basecompat.widget.sao

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralranix.support.basecompat.R

class TestSaoItemH56 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 标题文本
     */
    var title: CharSequence?
        get() = findViewById<TextView>(R.id.tv_title).text
        set(v) {
            findViewById<TextView>(R.id.tv_title).text = v
        }

    /**
     * 描述文本，为空时隐藏
     */
    var description: CharSequence?
        get() = findViewById<TextView>(R.id.tv_description).text
        set(v) {
            findViewById<TextView>(R.id.tv_description).text = v
            // Null and empty both collapse the description, so assigning "" removes the line from
            // the layout.
            findViewById<TextView>(R.id.tv_description).visibility = if (v.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * 内容文本，颜色由textColor而定，为空时隐藏
     */
    var text: CharSequence? = ""
        get() = findViewById<TextView>(R.id.tv_text).text
        set(v) {
            // A null value is stored as an empty string, so a missing saoText attribute leaves
            // tv_text hidden rather than shown blank.
            field = v ?: ""
            findViewById<TextView>(R.id.tv_text).text = field
            findViewById<TextView>(R.id.tv_text).visibility = if (field.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * 内容文本的颜色
     */
    var textColor: Int
        get() = findViewById<TextView>(R.id.tv_text).currentTextColor
        set(v) {
            findViewById<TextView>(R.id.tv_text).setTextColor(v)
        }

    /**
     * 被点击事件
     */
    private var onClickAction: ((TestSaoItemH56) -> Unit)? = null

    /**
     * 设置点击事件，仅在actionClickable为true时触发
     */
    fun setOnClickAction(action: (TestSaoItemH56) -> Unit) {
        onClickAction = action
        // The flag is read on each click, not when the listener is installed, so later changes to
        // actionClickable take effect without calling this again.
        findViewById<ConstraintLayout>(R.id.ctn_item).setOnClickListener {
            if (actionClickable) {
                onClickAction?.invoke(this@TestSaoItemH56)
            }
        }
    }

    /**
     * 更多导航ICON的点击事件
     */
    private var navigationAction: (() -> Unit)? = null

    /**
     * 设置更多导航事件，仅在navigationActionClickable为true时触发
     */
    fun setNavigationAction(action: () -> Unit) {
        navigationAction = action
        findViewById<LinearLayout>(R.id.img_more).setOnClickListener {
            if (navigationActionClickable) {
                navigationAction?.invoke()
            }
        }
    }

    /**
     * 控制同一个区域内的点击事件
     */
    var actionClickable: Boolean = false

    /**
     * 控制更多图标是否可点击，仅在为true且控件可用时显示该图标
     */
    var navigationActionClickable: Boolean = false
        set(value) {
            field = value
            // isEnabled is read only while this setter runs. Example: true while enabled shows
            // img_more, and true while disabled hides it. Enabling the view later does not change
            // the icon until this flag is assigned again.
            val clickable = value && isEnabled
            findViewById<LinearLayout>(R.id.img_more).visibility = if (clickable) View.VISIBLE else View.GONE
        }

    init {
        // This must come first, because every property setter below finds its child views by id.
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_saoitem_h56_text, this)

        // 获取自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.TestSaoItemH56)

        val actionClickable = a.getBoolean(R.styleable.TestSaoItemH56_saoActionClickable, false)
        val navigationActionClickable = a.getBoolean(R.styleable.TestSaoItemH56_saoNavigationActionClickable, false)
        val title = a.getString(R.styleable.TestSaoItemH56_saoTitle)
        val text = a.getString(R.styleable.TestSaoItemH56_saoText)
        val textColor = a.getColor(R.styleable.TestSaoItemH56_saoTextColor, Color.parseColor("#999999"))
        val description = a.getString(R.styleable.TestSaoItemH56_saoDescription)
        // All attribute values are read before this call; none may be read from the array
        // afterwards.
        a.recycle()

        // The locals shadow the properties, so this. is needed to go through the setters, which
        // also apply the hide-when-empty rules.
        this.title = title
        this.text = text
        this.textColor = textColor
        this.description = description
        this.actionClickable = actionClickable
        this.navigationActionClickable = navigationActionClickable
    }
}
