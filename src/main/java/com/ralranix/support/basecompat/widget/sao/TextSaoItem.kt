/*
 * A list row with a title, a content text with an optional trailing icon, a description, help and
 * badge icons, a more icon and a callback for the whole item. The text, icon, color and visibility
 * properties read and write the inflated child views directly. The item click is set up in two
 * steps: setOnClickAction only stores the callback, while the actionClickable setter installs or
 * removes the listener on ctn_item and shows or hides img_more. Because the listener fetches the
 * callback at click time, the callback and the flag can be set in either order. The constructor
 * inflates the layout, reads the styled attributes and applies them, setting actionClickable last.
 */
package com.ralranix.support.basecompat.widget.sao

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralranix.support.basecompat.R

/**
 * 文本SaoItem
 * 标题+文本内容+描述，可选帮助Icon、徽标Icon与整项点击事件
 */
class TextSaoItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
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
            // Null and empty both hide the description view.
            findViewById<TextView>(R.id.tv_description).visibility = if (v.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * 内容文本，颜色由textColor而定
     */
    var text: CharSequence?
        get() = findViewById<TextView>(R.id.tv_text).text
        set(v) {
            findViewById<TextView>(R.id.tv_text).text = v
        }

    /**
     * 内容文本右侧的图标资源ID
     */
    var textIcon: Int = 0
        set(v) {
            field = v
            // The id goes into the end drawable slot, and 0 clears it.
            findViewById<TextView>(R.id.tv_text).setCompoundDrawablesWithIntrinsicBounds(0, 0, v, 0)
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
     * 是否显示Item右侧的帮助icon
     */
    var helpVisible: Boolean
        get() = findViewById<ImageView>(R.id.img_help).visibility == View.VISIBLE
        set(v) {
            // Both views change together; the getter reports only img_help.
            findViewById<ImageView>(R.id.img_help).visibility = if (v) View.VISIBLE else View.GONE
            findViewById<View>(R.id.btn_help).visibility = if (v) View.VISIBLE else View.GONE
        }

    /**
     * 是否显示Item左上角的徽标icon
     */
    var badgeVisible: Boolean
        get() = findViewById<ImageView>(R.id.img_badge).visibility == View.VISIBLE
        set(v) {
            findViewById<ImageView>(R.id.img_badge).visibility = if (v) View.VISIBLE else View.GONE
        }

    /**
     * 被点击事件
     */
    private var onClickAction: ((TextSaoItem) -> Unit)? = null

    /**
     * 设置点击事件，仅在actionClickable为true时触发
     */
    fun setOnClickAction(action: (TextSaoItem) -> Unit) {
        // This only stores the callback. Nothing is delivered until actionClickable is true,
        // because that setter installs the listener that reads this field.
        onClickAction = action
    }

    /**
     * 帮助点击事件
     */
    private var onHelpClickAction: ((TextSaoItem) -> Unit)? = null

    /**
     * 设置帮助点击事件
     */
    fun setOnHelpClickAction(action: (TextSaoItem) -> Unit) {
        onHelpClickAction = action
        // The stored callback is looked up on each click, so a later call to this method replaces
        // the action.
        findViewById<View>(R.id.btn_help).setOnClickListener {
            onHelpClickAction?.invoke(this@TextSaoItem)
        }
    }


    /**
     * 控制整项是否可点击；不可点击且控件可用时隐藏更多图标
     */
    var actionClickable: Boolean = false
        set(v) {
            field = v
            findViewById<ConstraintLayout>(R.id.ctn_item).isClickable = v

            // isEnabled is read only while this setter runs. Example: false while enabled hides
            // img_more, true shows it, and false while disabled also shows it.
            findViewById<ImageView>(R.id.img_more).visibility = if (!v && isEnabled) View.GONE else View.VISIBLE
            if (v) {
                // Inside this lambda, this is the TextSaoItem. onClickAction is read at click
                // time, so a callback set after this point is still used.
                findViewById<ConstraintLayout>(R.id.ctn_item).setOnClickListener {
                    onClickAction?.invoke(this)
                }
            } else {
                // The listener is removed, so clicks on the item no longer reach onClickAction.
                findViewById<ConstraintLayout>(R.id.ctn_item).setOnClickListener(null)
            }
        }

    init {
        // Inflate first, because every setter below finds its child views by id.
        LayoutInflater.from(context).inflate(R.layout.basecompat_widget_saoitem_text, this)

        // 获取自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextSaoItem)

        val badgeVisible = a.getBoolean(R.styleable.TextSaoItem_saoBadgeVisible, false)
        val helpVisible = a.getBoolean(R.styleable.TextSaoItem_saoHelpVisible, false)
        val clickable = a.getBoolean(R.styleable.TextSaoItem_saoActionClickable, false)
        val title = a.getString(R.styleable.TextSaoItem_saoTitle)
        val text = a.getString(R.styleable.TextSaoItem_saoText)
        // This color applies when the layout does not set saoTextColor.
        val textColor = a.getColor(R.styleable.TextSaoItem_saoTextColor, Color.parseColor("#333333"))
        val textIcon = a.getResourceId(R.styleable.TextSaoItem_saoTextIcon, 0)
        val description = a.getString(R.styleable.TextSaoItem_saoDescription)
        a.recycle()

        this.title = title
        this.text = text
        this.textColor = textColor
        this.textIcon = textIcon
        this.description = description
        this.helpVisible = helpVisible
        this.badgeVisible = badgeVisible
        // This runs last, after the layout is inflated. onClickAction is still null here, which is
        // fine because the listener reads it only when clicked.
        this.actionClickable = clickable
    }
}
